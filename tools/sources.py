#!/usr/bin/env python3
"""Empties target/classes and copies the main sources (src/main/java and stubs/lib) to target/src-main (with the BuildConfig class), leaving out every path in
tools/left-out.txt (a file, or a folder when the line ends with '/'; '#' starts a comment), and prints
how many source files are in and out of the build."""
import os, re, shutil, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, 'target', 'src-main')
left = []
for line in open(os.path.join(root, 'tools', 'left-out.txt')):
    line = line.split('#')[0].strip()
    if line:
        left.append(line)
shutil.rmtree(out, ignore_errors=True)
# classes of files that have since left the build must not stay behind to hide a missing class
shutil.rmtree(os.path.join(root, 'target', 'classes'), ignore_errors=True)
n_in = n_out = 0
for base in ('src/main/java', 'stubs/lib'):
    for dp, dn, fn in os.walk(os.path.join(root, base)):
        for f in fn:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(dp, f), root)
            if any(rel == l or (l.endswith('/') and rel.startswith(l)) for l in left):
                n_out += 1
                continue
            dst = os.path.join(out, os.path.relpath(rel, base))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(root, rel), dst)
            n_in += 1
# BuildConfig, as the Android build writes it from the manifest: the fields the code reads
bc = os.path.join(out, 'parent', 'vigilo', 'no', 'parentapplication', 'BuildConfig.java')
os.makedirs(os.path.dirname(bc), exist_ok=True)
manifest = open(os.path.join(root, 'src', 'main', 'AndroidManifest.xml')).read()
version = {k: re.search(r'android:%s="([^"]*)"' % k, manifest).group(1) for k in ('versionCode', 'versionName')}
open(bc, 'w').write('package parent.vigilo.no.parentapplication;\n\npublic final class BuildConfig {\n'
                    '  public static final String APPLICATION_ID = "parent.vigilo.no.parentapplication";\n'
                    '  public static final String BUILD_TYPE = "release";\n'
                    '  public static final int VERSION_CODE = %s;\n'
                    '  public static final String VERSION_NAME = "%s";\n}\n' % (version['versionCode'], version['versionName']))
print(f'sources: {n_in} files in the build, {n_out} left out (tools/left-out.txt)')
