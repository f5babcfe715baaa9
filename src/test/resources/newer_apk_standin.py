"""The backend stand-in after a newer release was published: version 1.2.11 (code 85) is the
latest, and its apk is in the store (not when run as newer_apk_unstored.py: the upload failed).
Run like server.py: python3 newer_apk_standin.py --port 0"""
import importlib.util
import sys

spec = importlib.util.spec_from_file_location('server', 'stubs/backend/server.py')
server = importlib.util.module_from_spec(spec)
spec.loader.exec_module(server)
seed = server.load_seed


def load_seed():
    seed()
    server.DB['apkVersions'].insert(0, {'version': '1.2.11', 'versionCode': '85', 'updateContent': 'Faster start.',
                                        'downloadUrl': '{oss}/apk/app-1.2.11.apk', 'forceUpdate': 0})
    if not sys.argv[0].endswith('unstored.py'):
        server.OBJECTS[('example-bucket', 'apk/app-1.2.11.apk')] = ('application/vnd.android.package-archive',
                                                                   b'PK\x03\x04' + bytes(4096))


server.load_seed = load_seed
server.main()
