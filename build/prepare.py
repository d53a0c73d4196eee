#!/usr/bin/env python3
"""Build step run by Maven before compiling (exec-maven-plugin, generate-sources).

1. Lays the app's sources that compile into target/app-src: src/main/java less the files named in
   build/left-out.txt (one path a line, relative to src/main/java; '#' starts a comment). Arguments: the
   build's output folder and the left-out list, for a private build.
2. Unpacks the AARs that target/aars.txt lists: classes.jar and libs/*.jar into target/classes, res/ into
   target/aar-res/<aar> rewritten for Debian's aapt1 (see GUIDE.md), R.txt and the manifest's package kept.
3. Runs aapt over src/main/res and every AAR's res: R.java for com.yp.velbevo (its nested classes left open
   so that the other packages the code imports R from can extend them), the resource APK
   target/app.ap_ that Robolectric loads, and R.txt; then an R for each library package from its own
   R.txt, with the app's values.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
LEFT_OUT = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, 'build', 'left-out.txt')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.yp.velbevo'
# packages the app's code imports R from besides its own; they share the app's resources
APP_R_PACKAGES = ['com.yp.lib_common', 'com.yp.velbevo.vip', 'com.yp.velbevo.fly', 'com.yp.velbevo.bluetooth',
                  'com.SuperKotlin.pictureviewer', 'com.just.agentweb']


def read_left_out():
    out = set()
    if os.path.exists(LEFT_OUT):
        for line in open(LEFT_OUT, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line)
    return out


def lay_sources():
    dest = os.path.join(T, 'app-src')
    left = read_left_out()
    keep = set()
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in left or any(rel.startswith(x.rstrip('/') + '/') for x in left if x.endswith('/')):
                continue
            keep.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(dest, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                    or os.path.getsize(dst) != os.path.getsize(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for d, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in keep:
                os.remove(os.path.join(dest, rel))


def aar_name(path):
    return os.path.splitext(os.path.basename(path))[0]


def unzip_jar(data, name, classes):
    with zipfile.ZipFile(data) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            target = info.filename
            if target.startswith('META-INF/') and target.endswith('.kotlin_module'):
                target = 'META-INF/%s-%s' % (name, os.path.basename(target))
            elif target.startswith('META-INF/') and not target.startswith('META-INF/services/'):
                continue
            out = os.path.join(classes, target)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(info))


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_xml(text, macros, values, layout):
    """Rewrites an AAR's resource file written for aapt2 into what aapt1 reads, with the same meaning."""
    text = MACRO.sub('', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)).strip(), text)
    if values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack_aars():
    listing = os.path.join(T, 'aars.txt')
    aars = [p for p in open(listing).read().strip().split(os.pathsep) if p] if os.path.exists(listing) else []
    classes = os.path.join(T, 'classes')
    libs = []
    for aar in aars:
        name = aar_name(aar)
        home = os.path.join(T, 'aar-res', name)
        stamp = os.path.join(home, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(home, ignore_errors=True)
            os.makedirs(home)
            with zipfile.ZipFile(aar) as z:
                macros = {}
                for info in z.infolist():
                    if info.filename.startswith('res/values') and info.filename.endswith('.xml'):
                        macros.update(MACRO.findall(z.read(info).decode('utf-8')))
                for info in z.infolist():
                    n = info.filename
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        unzip_jar(io.BytesIO(z.read(info)), name + ('' if n == 'classes.jar' else '-' + os.path.basename(n)), classes)
                    elif n in ('R.txt', 'AndroidManifest.xml') or (n.startswith('res/') and not info.is_dir()):
                        data = z.read(info)
                        if n.startswith('res/') and n.endswith('.xml'):
                            data = rewrite_xml(data.decode('utf-8'), macros, n.startswith('res/values'),
                                               n.startswith('res/layout')).encode('utf-8')
                        out = os.path.join(home, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(data)
            open(stamp, 'w').close()
        pkg = None
        mf = os.path.join(home, 'AndroidManifest.xml')
        if os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
            pkg = m.group(1) if m else None
        libs.append((name, home, pkg))
    return libs


def framework_extra():
    """A tiny package 'android' declaring the framework attributes newer than API 29 with their real ids."""
    out = os.path.join(T, 'framework-extra.apk')
    if os.path.exists(out):
        return out
    d = os.path.join(T, 'framework-extra')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    extra = [l.split() for l in open(os.path.join(ROOT, 'build', 'framework-extra.txt')) if l.strip() and l[0] != '#']
    with open(os.path.join(d, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n')
        for t, n, _ in extra:
            f.write('  <attr name="%s" format="float"/>\n' % n if t == 'attr' else '  <color name="%s">#ff000000</color>\n' % n)
        for t, n, v in extra:
            f.write('  <public type="%s" name="%s" id="%s"/>\n' % (t, n, v))
        f.write('</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S',
                    os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', out], check=True)
    return out


def tree_stamp(paths):
    h = hashlib.sha1()
    for p in paths:
        for d, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                fp = os.path.join(d, f)
                if os.path.exists(fp):
                    h.update(('%s %s %s\n' % (fp, os.path.getmtime(fp), os.path.getsize(fp))).encode())
    return h.hexdigest()


def read_rtxt(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def run_aapt(libs):
    gen = os.path.join(T, 'generated-sources', 'r')
    stamp_file = os.path.join(T, 'aapt.stamp')
    stamp = tree_stamp([RES, ASSETS, MANIFEST, os.path.abspath(__file__)] + [h for _, h, _ in libs])
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and os.path.exists(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', framework_extra(), '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'app.ap_'),
           '--output-text-symbols', T]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for _, home, _ in libs:
        if os.path.isdir(os.path.join(home, 'res')):
            cmd += ['-S', os.path.join(home, 'res')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read()
    text = text.replace('public static final class', 'public static class')
    open(app_r, 'w', encoding='utf-8').write(text)
    types = re.findall(r'public static class (\w+) \{', text)
    for pkg in APP_R_PACKAGES:
        out = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\n/** The app\'s resources, under another package that the code imports R from. */\n'
                    'public final class R {\n' % pkg)
            for t in types:
                f.write('    public static final class %s extends %s.R.%s {}\n' % (t, APP_PACKAGE, t))
            f.write('}\n')
    values = {(t, n): v for _, t, n, v in read_rtxt(os.path.join(T, 'R.txt'))}
    done = {APP_PACKAGE} | set(APP_R_PACKAGES)
    for name, home, pkg in libs:
        rtxt = os.path.join(home, 'R.txt')
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        by_type = {}
        for kind, t, n, _ in read_rtxt(rtxt):
            if (t, n) in values:
                by_type.setdefault(t, []).append((kind, n, values[(t, n)]))
        out = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for t, items in by_type.items():
                f.write('    public static final class %s {\n' % t)
                for kind, n, v in items:
                    f.write('        public static %s %s = %s;\n' % (kind, n, v.replace('{', 'new int[]{') if kind == 'int[]' else v))
                f.write('    }\n')
            f.write('}\n')
    open(stamp_file, 'w').write(stamp)


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(T, 'app.ap_'), APP_PACKAGE))


def main():
    os.makedirs(T, exist_ok=True)
    lay_sources()
    libs = unpack_aars()
    run_aapt(libs)
    test_config()


if __name__ == '__main__':
    main()
