#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars: classes.jar and libs/*.jar into target/classes (this module's
jar), res/ and AndroidManifest.xml into target/aar/<name>/ for aapt. Writes target/android-all-nokm.jar: android-all
without META-INF/*.kotlin_module (Kotlin 1.7 fails on those files)."""
import glob, io, os, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
os.makedirs(classes, exist_ok=True)


def skip(name):
    return (name.endswith('/') or name == 'module-info.class' or name.endswith('/module-info.class')
            or name in ('META-INF/MANIFEST.MF',) or name.endswith(('.SF', '.RSA', '.DSA')))


def copy_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if not skip(entry.filename):
                path = os.path.join(classes, entry.filename)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as out:
                    out.write(jar.read(entry))


shutil.rmtree(os.path.join(target, 'aar'), ignore_errors=True)
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                copy_jar(z.read(entry))
            elif entry.startswith('res/') or entry == 'AndroidManifest.xml':
                z.extract(entry, os.path.join(target, 'aar', name))

nokm = os.path.join(target, 'android-all-nokm.jar')
if not os.path.exists(nokm):
    src = glob.glob(os.path.join(target, 'android-all', 'android-all-*.jar'))[0]
    with zipfile.ZipFile(src) as z, zipfile.ZipFile(nokm + '.tmp', 'w', zipfile.ZIP_STORED) as out:
        for entry in z.infolist():
            if not (entry.filename.startswith('META-INF/') and entry.filename.endswith('.kotlin_module')):
                out.writestr(entry, z.read(entry))
    os.rename(nokm + '.tmp', nokm)
