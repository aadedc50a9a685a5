#!/usr/bin/env python3
"""Android resource/AAR step for a Maven build (run by exec-maven-plugin in
generate-sources).

  1. reads the list written by `dependency:list` (AARs with absolute paths)
  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes
     (test-scoped AARs into target/test-classes), so javac, kotlinc and
     surefire see the classes without any extra classpath entries
  3. copies each AAR's res/ into target/aar-res/, rewritten so that Debian's
     aapt (Android 10 / API 29 framework-res.apk) accepts it:
       - resource folders qualified -vNN with NN > framework API are dropped
       - <macro> resources (aapt2 only) are inlined and removed
       - android:X attributes unknown to the framework: <attr name="android:X"/>
         in declare-styleable becomes android_X (same R.styleable field name),
         <item name="android:X"> and android:X="" in XML files are dropped
  4. runs aapt: merged resources -> target/resources.ap_, app R.java, R.txt
  5. writes R.java for every AAR package from the AAR's own R.txt with the
     ids of the app's R.txt (what AGP does for non-namespaced libraries)
"""
import argparse, io, os, re, shutil, subprocess, sys, zipfile
from collections import OrderedDict

p = argparse.ArgumentParser()
p.add_argument("--list", required=True)
p.add_argument("--basedir", required=True)
p.add_argument("--target", required=True)
p.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
p.add_argument("--framework-api", type=int, default=29)
p.add_argument("--drop-newer-qualifiers", action="store_true",
               help="drop -vNN folders above --framework-api instead of patching their framework references")
p.add_argument("--manifest", default="src/main/AndroidManifest.xml")
p.add_argument("--res", default="src/main/res")
p.add_argument("--assets", default="src/main/assets")
p.add_argument("--java", default="src/main/java")
p.add_argument("--not-built", help="files of --java left out of the build, one path a line")
a = p.parse_args()

T = os.path.abspath(a.target)
B = os.path.abspath(a.basedir)
CLASSES = os.path.join(T, "classes")
TEST_CLASSES = os.path.join(T, "test-classes")
AARDIR = os.path.join(T, "aar")
RESDIR = os.path.join(T, "aar-res")
GEN = os.path.join(T, "generated-sources", "r")
RTXT = os.path.join(T, "r-txt")
APK = os.path.join(T, "resources.ap_")
ASSETS = os.path.join(T, "merged-assets")

def log(*m):
    print("[android-prep]", *m, flush=True)

# ---------------------------------------------------------------- 0. sources
# the build compiles a copy of src/main/java less the files that do not build yet
MAIN = os.path.join(T, "generated-sources", "main")
skip = set()
if a.not_built and os.path.exists(a.not_built):
    skip = {l.strip() for l in open(a.not_built) if l.strip() and not l.startswith("#")}
if os.path.exists(MAIN):
    shutil.rmtree(MAIN)
java_root = os.path.join(B, a.java)
for d, _, fs in os.walk(java_root):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), java_root)
        if rel not in skip:
            os.makedirs(os.path.join(MAIN, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(MAIN, rel))

# ---------------------------------------------------------------- 1. list
line_re = re.compile(r"^\s*([^:\s]+):([^:]+):([^:]+):(?:([^:]+):)?([^:]+):(compile|runtime|test|provided|system):(/.*?)(?:\s+--\s.*)?$")
aars = []
for line in open(a.list):
    m = line_re.match(line.rstrip())
    if m and m.group(3) == "aar":
        g, art, _, _, v, scope, path = m.groups()
        aars.append((g, art, v, scope, path))
log(f"{len(aars)} AARs")

# ---------------------------------------------------------------- framework names
fw_cache = os.path.join(T, "framework-names.txt")
if not os.path.exists(fw_cache):
    out = subprocess.run(["aapt", "dump", "resources", a.framework], check=True,
                         capture_output=True, text=True).stdout
    names = sorted(set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:([a-z\-]+/[A-Za-z0-9_.]+):", out)))
    os.makedirs(T, exist_ok=True)
    open(fw_cache, "w").write("\n".join(names))
FW = set(open(fw_cache).read().split())
FW_ATTRS = {n.split("/", 1)[1] for n in FW if n.startswith("attr/")}

# ---------------------------------------------------------------- 2./3. unpack
qual_v = re.compile(r"-v(\d+)$")
def dir_ok(d):
    m = qual_v.search(d)
    return not (a.drop_newer_qualifiers and m and int(m.group(1)) > a.framework_api)

def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            if e.is_dir() or e.filename.upper() == "META-INF/MANIFEST.MF" or e.filename.endswith("module-info.class"):
                continue
            out = os.path.join(dest, e.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(z.read(e))

renamed_attrs = set()
macros = {}
libs = []   # (package, rtxt path, resdir or None)
os.makedirs(CLASSES, exist_ok=True); os.makedirs(TEST_CLASSES, exist_ok=True)
if os.path.exists(RESDIR):
    shutil.rmtree(RESDIR)
if os.path.exists(ASSETS):
    shutil.rmtree(ASSETS)
pending_xml = []  # files to post-process once all macros are known
for i, (g, art, v, scope, path) in enumerate(aars):
    name = f"{i:03d}_{g}_{art}"
    with zipfile.ZipFile(path) as z:
        names = z.namelist()
        dest_classes = TEST_CLASSES if scope == "test" else CLASSES
        stamp = os.path.join(AARDIR, f"{g}_{art}-{v}.{scope}.stamp")
        if not os.path.exists(stamp) or not os.path.exists(os.path.join(dest_classes, ".aar-unpacked")):
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unzip_jar(z.read(n), dest_classes)
            os.makedirs(AARDIR, exist_ok=True)
            open(stamp, "w").close()
        if scope == "test":
            continue
        pkg = None
        if "AndroidManifest.xml" in names:
            mm = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
            pkg = mm.group(1).decode() if mm else None
        rtxt = None
        if "R.txt" in names:
            rtxt = os.path.join(AARDIR, f"{g}_{art}.R.txt")
            open(rtxt, "wb").write(z.read("R.txt"))
        resdir = None
        res_entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if res_entries:
            resdir = os.path.join(RESDIR, name)
            for n in res_entries:
                parts = n.split("/")
                if len(parts) != 3 or not dir_ok(parts[1]):
                    continue
                out = os.path.join(resdir, parts[1], parts[2])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(n)
                if n.endswith(".xml"):
                    text = data.decode("utf-8")
                    if parts[1].startswith("values"):
                        for mm in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                            macros[mm.group(1)] = mm.group(2).strip()
                        text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
                    pending_xml.append((out, text, parts[1].startswith("values")))
                else:
                    open(out, "wb").write(data)
        for n in names:
            if n.startswith("assets/") and not n.endswith("/"):
                out = os.path.join(ASSETS, n[len("assets/"):])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                open(out, "wb").write(z.read(n))
        if pkg:
            libs.append((pkg, rtxt, resdir))
open(os.path.join(CLASSES, ".aar-unpacked"), "w").close()
open(os.path.join(TEST_CLASSES, ".aar-unpacked"), "w").close()

def expand_macros(text):
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text

unknown_attr = lambda x: x not in FW_ATTRS
dropped = set()
attr_el = re.compile(r'\s*<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
def dedupe_styleable(m):
    seen = set()
    def one(am):
        if am.group(1) in seen:
            return ""
        seen.add(am.group(1))
        return am.group(0)
    return m.group(1) + attr_el.sub(one, m.group(2)) + m.group(3)

def fix_values(text):
    # aapt2 shorthand <id name="x"/> -> aapt1 <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # aapt1 rejects fractions in <dimen>
    text = re.sub(r'<dimen name="([^"]+)">\s*([0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # aapt1 rejects an attr listed twice in one declare-styleable
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe_styleable, text, flags=re.S)
    def attr_decl(m):
        x = m.group(1)
        if unknown_attr(x):
            renamed_attrs.add(x)
            return f'<attr name="android_{x}"{m.group(2)}'
        return m.group(0)
    # aapt1 rejects format= on android: attrs (re-definition of a framework attr)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[A-Za-z0-9_]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[A-Za-z0-9_]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"(\s*/?>)', attr_decl, text)
    def item(m):
        if unknown_attr(m.group(1)):
            dropped.add("item android:" + m.group(1))
            return ""
        return m.group(0)
    text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>', item, text, flags=re.S)
    return text

def fix_xml_file(text):
    # aapt1 fails on forward references @id/x before @+id/x in the same file
    text = re.sub(r'="@id/', '="@+id/', text)
    def attr(m):
        if unknown_attr(m.group(1)):
            dropped.add("attr android:" + m.group(1))
            return ""
        return m.group(0)
    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', attr, text)

ref_re = re.compile(r"[@?]android:(?:(attr|color|style|dimen|drawable|string|integer|bool|id|anim|interpolator|layout|array|fraction)/)?([A-Za-z0-9_.]+)")
FALLBACK = {"color": "#FF808080", "dimen": "0dp", "integer": "0", "bool": "false", "drawable": "@null"}
def check_refs(text, where):
    """Framework resources newer than the framework-res.apk (e.g. API 31
    @android:color/system_accent1_100 in values-v31): swap in a neutral
    stand-in value so the library resource still exists at runtime."""
    def sub(m):
        typ = m.group(1) or "attr"
        if f"{typ}/{m.group(2)}" in FW:
            return m.group(0)
        if m.group(0).startswith("@") and typ in FALLBACK:
            replaced.add(f"@android:{typ}/*")
            return FALLBACK[typ]
        dropped.add(f"UNRESOLVED ref {m.group(0)} in {where}")
        return m.group(0)
    return ref_re.sub(sub, text)
replaced = set()

for out, text, is_values in pending_xml:
    text = expand_macros(text)
    text = fix_values(text) if is_values else fix_xml_file(text)
    text = check_refs(text, os.path.relpath(out, RESDIR))
    with open(out, "w", encoding="utf-8") as f:
        f.write(text)

compat = os.path.join(RESDIR, "zzz_compat")
os.makedirs(os.path.join(compat, "values"), exist_ok=True)
with open(os.path.join(compat, "values", "compat_attrs.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for x in sorted(renamed_attrs):
        f.write(f'  <attr name="android_{x}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n')
    f.write("</resources>\n")
if renamed_attrs:
    log("renamed framework attrs newer than API", a.framework_api, ":", " ".join(sorted(renamed_attrs)))
if replaced:
    log("newer framework references replaced by stand-in values:", " ".join(sorted(replaced)))
for d in sorted(dropped):
    log("dropped/suspect:", d)

# ---------------------------------------------------------------- 4. aapt
for d in (GEN, RTXT):
    if os.path.exists(d):
        shutil.rmtree(d)
    os.makedirs(d)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(B, a.manifest), "-I", a.framework,
       "-J", GEN, "--output-text-symbols", RTXT, "-F", APK]
app_res = os.path.join(B, a.res)
if os.path.isdir(app_res):
    cmd += ["-S", app_res]
for _, _, resdir in libs:
    if resdir:
        cmd += ["-S", resdir]
cmd += ["-S", compat]
app_assets = os.path.join(B, a.assets)
if os.path.isdir(app_assets):
    # app assets win: copy over the AAR ones
    shutil.copytree(app_assets, ASSETS, dirs_exist_ok=True)
if os.path.isdir(ASSETS):
    cmd += ["-A", ASSETS]
open(os.path.join(T, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
log("aapt package ...", len([c for c in cmd if c == "-S"]), "resource dirs")
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit("aapt failed")

# ---------------------------------------------------------------- 5. library R classes
app_syms = {}
app_pkg = re.search(r'package="([^"]+)"', open(os.path.join(B, a.manifest)).read()).group(1)
for line in open(os.path.join(RTXT, "R.txt")):
    parts = line.split(None, 3)
    if len(parts) == 4:
        kind, typ, name, val = parts
        app_syms[(typ, name)] = (kind, val.strip())

by_pkg = OrderedDict()
for pkg, rtxt, resdir in libs:
    if pkg == app_pkg:
        continue
    entries = by_pkg.setdefault(pkg, OrderedDict())
    if rtxt:
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) == 4:
                entries[(parts[1], parts[2])] = parts[0]
    elif resdir:   # no R.txt: give it every symbol
        for k, (kind, _) in app_syms.items():
            entries[k] = kind
missing = 0
for pkg, entries in by_pkg.items():
    if not entries:
        continue
    types = OrderedDict()
    for (typ, name), kind in entries.items():
        types.setdefault(typ, []).append((kind, name))
    src = [f"package {pkg};\n\npublic final class R {{\n  private R() {{}}\n"]
    for typ in sorted(types):
        src.append(f"  public static final class {typ} {{\n    private {typ}() {{}}\n")
        for kind, name in types[typ]:
            if (typ, name) in app_syms:
                val = app_syms[(typ, name)][1]
            else:
                missing += 1
                val = "{ }" if kind == "int[]" else "0"
            if kind == "int[]":
                src.append(f"    public static final int[] {name} = {{ {val.strip('{} ')} }};\n")
            else:
                src.append(f"    public static final int {name} = {val};\n")
        src.append("  }\n")
    src.append("}\n")
    out = os.path.join(GEN, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write("".join(src))
log(f"R classes: app {app_pkg} + {len(by_pkg)} library packages; {missing} library symbols missing from merged resources (set to 0)")
