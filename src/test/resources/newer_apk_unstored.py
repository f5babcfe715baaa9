"""newer_apk_standin.py whose release never reached the store: its apk download fails."""
exec(open('src/test/resources/newer_apk_standin.py').read())
