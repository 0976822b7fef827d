#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (1.x) into target/resources.ap_ and generates R.

The AARs' res/ (unpacked by build/android-libraries) is written for aapt2: a fixed copy is made first. The framework
that aapt links against is API 29, so the libraries' -v31+ folders are dropped and android:lStar becomes a local attr
of the same R field name. R is generated for the app package, for each library package and for every project package
that reads R.
usage: resources.py <repo> <app target dir>"""
import glob, os, re, shutil, subprocess, sys

top, target = sys.argv[1], sys.argv[2]
APP_PACKAGES = ['account', 'card', 'configs', 'csautomation', 'dinein', 'lib', 'models', 'munchonlib', 'ops',
                'order', 'phone', 'pro', 'promo', 'thirdpartyibs']


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)"\s*>([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(\d+(?:\.\d+)?%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def dedupe(match):
        seen, lines = set(), []
        for line in match.group(0).split('\n'):
            attr = re.search(r'<attr name="([^"]+)"', line)
            if attr and '/>' in line:
                if attr.group(1) in seen:
                    continue
                seen.add(attr.group(1))
            lines.append(line)
        return '\n'.join(lines)

    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def fixed_library_res():
    out = os.path.join(target, 'library-res')
    shutil.rmtree(out, ignore_errors=True)
    dirs, packages = [], []
    for lib in sorted(glob.glob(os.path.join(top, 'build/android-libraries/target/aar/*'))):
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            packages += re.findall(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())[:1]
        res = os.path.join(lib, 'res')
        if not os.path.isdir(res):
            continue
        dest = os.path.join(out, os.path.basename(lib))
        for folder in os.listdir(res):
            if re.search(r'-v3\d', folder):
                continue
            for name in os.listdir(os.path.join(res, folder)):
                src, path = os.path.join(res, folder, name), os.path.join(dest, folder, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                if name.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    text = fix_values(text) if folder.startswith('values') else re.sub(r'="@id/', '="@+id/', text)
                    open(path, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy(src, path)
        dirs.append(dest)
    return dirs, packages


dirs, packages = fixed_library_res()
packages += ['com.midelix.' + p for p in APP_PACKAGES] + ['com.facebook']
gen = os.path.join(target, 'generated-sources/r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen,
       '-M', os.path.join(top, 'src/main/AndroidManifest.xml'),
       '-I', '/usr/share/android-framework-res/framework-res.apk',
       '--extra-packages', ':'.join(sorted(set(packages) - {'com.midelix.onapp'})),
       '-F', os.path.join(target, 'resources.ap_')]
for res in [os.path.join(top, 'src/main/res')] + dirs:
    if os.path.isdir(res):
        cmd += ['-S', res]
if os.path.isdir(os.path.join(top, 'src/main/assets')):
    cmd += ['-A', os.path.join(top, 'src/main/assets')]
sys.exit(subprocess.call(cmd))
