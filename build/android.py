#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by build/prepare.sh in generate-sources).

1. Unpacks each AAR that Maven copied to target/aar: classes.jar and libs/*.jar into
   target/classes (androidx.test AARs into target/test-classes), res/ into target/aar-res
   with the fixes that Debian's aapt 10 needs.
2. Copies the first-commit sources listed in build/sources.txt to target/generated-sources/app.
3. Compiles src/main/res with aapt, pinning every id of the two given R classes (public.xml),
   writes the library R classes, checks aapt's ids against the given R classes, and writes
   Robolectric's test_config.properties.

aapt 10 insists that attr is type 0x01, while the given ids put anim at 0x01 and attr at 0x04:
the table is compiled with the two swapped and swapped back afterwards in resources.arsc, in
every compiled XML file and in the generated R classes.
"""
import glob, io, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GIVEN_R = ["com/lanlalor/nft/R.java", "com/melnorel/dxui/R.java"]
APP_PACKAGE = "com.lanlalor.nft"


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return r.stdout


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


# ---------------------------------------------------------------- 1. AARs
def unpack_aars():
    res_dirs, packages = [], []
    out_res = fresh(os.path.join(T, "aar-res"))
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "test-classes" if name.startswith("androidx.test") else "classes")
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            if (not member.startswith("META-INF/") or member.endswith(".kotlin_module")) \
                                    and not member.endswith("/"):
                                jar.extract(member, dest)
                                if member.endswith(".class"):
                                    jetify(os.path.join(dest, member))
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            rtxt = z.read("R.txt").decode() if "R.txt" in z.namelist() else ""
            if res:
                d = os.path.join(out_res, name)
                for e in res:
                    z.extract(e, d)
                fix_library_res(os.path.join(d, "res"))
                res_dirs.append(os.path.join(d, "res"))
            if rtxt.strip():
                m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
                packages.append(m.group(1).decode())
    return res_dirs, packages


# SmartRefreshLayout 2.0.5 is built against the support library; Gradle's jetifier would point its
# classes at androidx. The same is done here on their constant pools.
SUPPORT = [("android/support/annotation/", "androidx/annotation/"),
           ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
           ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
           ("android/support/v4/app/", "androidx/fragment/app/"),
           ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
           ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
           ("android/support/v4/view/", "androidx/core/view/"),
           ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
           ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]


def jetify(path):
    with open(path, "rb") as f:
        data = f.read()
    if b"android/support/" not in data:
        return
    count, pos, out = struct.unpack(">H", data[8:10])[0], 10, [data[:10]]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in SUPPORT:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            i += 1 if tag in (5, 6) else 0
        i += 1
    with open(path, "wb") as f:
        f.write(b"".join(out) + data[pos:])


def fix_library_res(res):
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe_styleable, new, flags=re.S)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def dedupe_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split("\n"):
        a = re.match(r'\s*<attr name="([^"]+)"\s*/>\s*$', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return "\n".join(out)


# ---------------------------------------------------------------- 2. sources
def listed_sources():
    with open(os.path.join(ROOT, "build", "sources.txt")) as f:
        patterns = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    listed = set()
    for pattern in patterns:
        matches = glob.glob(os.path.join(SRC, pattern), recursive=True)
        if not matches:
            sys.exit("build/sources.txt: nothing matches " + pattern)
        listed |= {os.path.relpath(p, SRC) for p in matches if os.path.isfile(p)}
    return listed


def copy_sources():
    out = fresh(os.path.join(T, "generated-sources", "app"))
    listed = listed_sources()
    for rel in listed:
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copy(os.path.join(SRC, rel), os.path.join(out, rel))
    print(f"{len(listed)} listed source files")


# ---------------------------------------------------------------- 3. resources
def given_ids():
    ids = {}
    for rel in GIVEN_R:
        cls = None
        for line in open(os.path.join(SRC, rel), encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                cls = m.group(1)
                continue
            m = re.search(r"int (\w+) = (0x7f[0-9a-f]{6});", line)
            if m and cls != "styleable":
                ids[(cls, m.group(1))] = int(m.group(2), 16)
    return ids


def declared(res_dirs):
    """(type, name) of every resource in res_dirs, the name as R writes it, mapped to the name as
    the resources write it."""
    names = {}
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split("-")[0]
            full = os.path.join(res, d)
            if kind != "values":
                for f in os.listdir(full):
                    names[(kind, f.split(".")[0])] = f.split(".")[0]
                continue
            for f in glob.glob(os.path.join(full, "*.xml")):
                text = open(f, encoding="utf-8").read()
                for tag, attrs in re.findall(r'<(\w[\w-]*)(\s[^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name:
                        continue
                    typ = re.search(r'\btype="(\w+)"', attrs)
                    kind = typ.group(1) if tag == "item" and typ else {
                        "string-array": "array", "integer-array": "array"}.get(tag, tag)
                    names[(kind, name.group(1).replace(".", "_"))] = name.group(1)
    return names


SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    if v >> 24 == 0x7F and (v >> 16) & 0xFF in SWAP:
        return (v & 0xFF00FFFF) | (SWAP[(v >> 16) & 0xFF] << 16)
    return v


def write_public(ids, have, out):
    lines, missing = [], []
    for (cls, name), v in sorted(ids.items(), key=lambda x: x[1]):
        kind = cls
        if (kind, name) not in have:
            missing.append(kind + "/" + name)
            continue
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, have[(kind, name)], swap_id(v)))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(lines))
    return missing


def newer_framework_attrs(res_dirs):
    """Attributes that library res names as android:X and framework-res (API 29) lacks, with the
    ids that android-all's android.R.attr gives them, as a tiny package named android."""
    dump = sh("aapt", "dump", "resources", FRAMEWORK)
    old = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):", dump))
    used = set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            used |= set(re.findall(r'android:(\w+)', open(f, encoding="utf-8").read()))
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar"))[0]
    javap = sh("javap", "-constants", "-cp", jar, "android.R$attr")
    real = dict(re.findall(r"int (\w+) = (\d+);", javap))
    missing = sorted(a for a in used - old if a in real)
    d = fresh(os.path.join(T, "android-extra"))
    os.makedirs(os.path.join(d, "res", "values"))
    with open(os.path.join(d, "res", "values", "attrs.xml"), "w") as f:
        f.write("<resources>\n%s\n%s\n</resources>\n" % (
            "\n".join('  <attr name="%s"/>' % a for a in missing),
            "\n".join('  <public type="attr" name="%s" id="0x%08x"/>' % (a, int(real[a])) for a in missing)))
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(d, "android-extra.apk")
    sh("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"), "-S", os.path.join(d, "res"),
       "-I", FRAMEWORK, "-F", apk)
    return apk


def moved_navigation(out):
    """aapt 10 refuses res/navigation: each graph goes to xml/ under its own name, and a
    navigation item points at it, so R.navigation keeps its ids."""
    items = []
    for path in glob.glob(os.path.join(RES, "navigation", "*.xml")):
        name = os.path.basename(path)[:-4]
        os.makedirs(os.path.join(out, "xml"), exist_ok=True)
        shutil.copy(path, os.path.join(out, "xml", name + ".xml"))
        items.append('  <item type="navigation" name="%s">@xml/%s</item>' % (name, name))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "navigation.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(items))


def app_res_copy():
    """src/main/res without its navigation folder (see moved_navigation)."""
    out = fresh(os.path.join(T, "app-res"))
    for d in os.listdir(RES) if os.path.isdir(RES) else []:
        if d != "navigation":
            shutil.copytree(os.path.join(RES, d), os.path.join(out, d))
    return out


# binary patching of the swapped type ids ---------------------------------
REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def patch_value(buf, off):
    if buf[off + 3] in REF_TYPES:
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def patch_u32(buf, off):
    struct.pack_into("<I", buf, off, swap_id(struct.unpack_from("<I", buf, off)[0]))


def patch_arsc(data):
    buf = bytearray(data)
    _, hsize, _ = struct.unpack_from("<HHI", buf, 0)
    off = hsize
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:
            patch_package(buf, off, chs, csize)
        off += csize
    return bytes(buf)


def patch_package(buf, start, hsize, size):
    type_strings = struct.unpack_from("<I", buf, start + 8 + 4 + 256)[0]
    swap_type_names(buf, start + type_strings)
    off = start + hsize
    while off < start + size:
        ctype, chs, csize = struct.unpack_from("<HHI", buf, off)
        if ctype in (0x0201, 0x0202) and buf[off + 8] in SWAP:
            buf[off + 8] = SWAP[buf[off + 8]]
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from("<II", buf, off + 12)
            for i in range(count):
                eo = struct.unpack_from("<I", buf, off + chs + 4 * i)[0]
                if eo == 0xFFFFFFFF:
                    continue
                e = off + entries_start + eo
                esize, flags = struct.unpack_from("<HH", buf, e)
                if flags & 0x0001:
                    patch_u32(buf, e + 8)
                    n = struct.unpack_from("<I", buf, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        patch_u32(buf, m)
                        patch_value(buf, m + 4)
                        m += 12
                else:
                    patch_value(buf, e + esize)
        off += csize


def swap_type_names(buf, pool):
    """The type string pool holds "attr" at index 0 and "anim" at index 3 while compiling: swap
    the two strings (both four characters) so that each type id is named as the given R says."""
    count, _, flags, strings_start = struct.unpack_from("<IIII", buf, pool + 8)
    utf8, width = flags & 0x100, 1 if flags & 0x100 else 2

    def entry(i):
        at = pool + strings_start + struct.unpack_from("<I", buf, pool + 28 + 4 * i)[0]
        n = buf[at + 1] if utf8 else struct.unpack_from("<H", buf, at)[0]
        text = bytes(buf[at + 2:at + 2 + n * width]).decode("utf-8" if utf8 else "utf-16-le")
        return at + 2, text

    (a, first_name), (b, second_name) = entry(0), entry(3)
    if (first_name, second_name) != ("attr", "anim"):
        sys.exit("unexpected type order in resources.arsc: %s, %s" % (first_name, second_name))
    first, second = bytes(buf[a:a + 4 * width]), bytes(buf[b:b + 4 * width])
    buf[a:a + 4 * width], buf[b:b + 4 * width] = second, first


def patch_xml(data):
    buf = bytearray(data)
    if struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    off = struct.unpack_from("<H", buf, 2)[0]
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0180:
            for p in range(off + chs, off + csize, 4):
                patch_u32(buf, p)
        elif ctype == 0x0102:
            ext = off + chs
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + i * asize + 12)
        off += csize
    return bytes(buf)


def patch_apk(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = patch_arsc(data)
            elif info.filename.endswith(".xml"):
                data = patch_xml(data)
            zout.writestr(info, data, compress_type=info.compress_type)


def patch_r_sources(gen):
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        text = re.sub(r"0x7f0([14])([0-9a-f]{4})", lambda m: "0x7f0%s%s" % ("4" if m.group(1) == "1" else "1", m.group(2)), text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def check_given(gen, ids):
    """Every id of the given R classes that aapt made must be the same number."""
    made = {}
    cls = None
    for line in open(os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java"), encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            cls = m.group(1)
        m = re.search(r"int (\w+)=(0x7f[0-9a-f]{6});", line)
        if m:
            made[(cls, m.group(1))] = int(m.group(2), 16)
    bad = []
    for (cls, name), v in ids.items():
        kind = cls
        if (kind, name) in made and made[(kind, name)] != v:
            bad.append("%s.%s given 0x%08x, aapt 0x%08x" % (kind, name, v, made[(kind, name)]))
    if bad:
        sys.exit("resource ids differ from the given R classes:\n" + "\n".join(bad))


def build_resources(res_dirs, packages):
    ids = given_ids()
    app_res = app_res_copy()
    gen_res = fresh(os.path.join(T, "gen-res"))
    moved_navigation(gen_res)
    # an id pinned in public.xml must be declared in values, so every given id is
    with open(os.path.join(gen_res, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(
            '  <item type="id" name="%s"/>' % n for (c, n) in sorted(ids) if c == "id"))
    have = declared([app_res, gen_res] + res_dirs)
    missing = write_public(ids, have, gen_res)
    if missing:
        print("%d ids of the given R classes have no resource yet" % len(missing))
    extra_apk = newer_framework_attrs(res_dirs)
    gen = os.path.join(T, "r-gen")
    fresh(gen)
    raw_apk = os.path.join(T, "resources-swapped.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-I", extra_apk, "-J", gen, "-F", raw_apk,
           "-S", gen_res, "-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    sh(*cmd)
    patch_apk(raw_apk, os.path.join(T, "resources.ap_"))
    patch_r_sources(gen)
    check_given(gen, ids)
    out = fresh(os.path.join(T, "generated-sources", "r"))
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        rel = os.path.relpath(path, gen)
        if rel.replace(os.sep, "/") in GIVEN_R:
            continue
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        shutil.copy(path, os.path.join(out, rel))
    props = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (
            os.path.join(T, "resources.ap_"), MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    if sys.argv[1:] == ["--left-out"]:
        listed = listed_sources()
        for root, _, files in sorted(os.walk(SRC)):
            for f in sorted(files):
                rel = os.path.relpath(os.path.join(root, f), SRC)
                if rel not in listed:
                    print(rel)
        sys.exit()
    dirs, pkgs = unpack_aars()
    copy_sources()
    build_resources(dirs, pkgs)
