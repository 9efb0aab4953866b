#!/bin/bash
# aapt1-link.sh TARGET APP_PACKAGE : link the app's res + every unpacked AAR's res (+ src/main/assets) with Debian's aapt (v1) against
# Debian's framework-res.apk (API 29) -> TARGET/resources.ap_, R.java for the app and every library package,
# and Robolectric's test_config.properties. Works on amd64 and arm64 (apt-get install aapt android-framework-res).
set -euo pipefail
T=$1; PKG=$2; B=$(cd "$(dirname "$0")/.." && pwd)
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
L=$T/libres; AR=$T/appres; G=$T/generated-sources/r
rm -rf "$L" "$AR" "$G"; mkdir -p "$L" "$G" "$T/generated-test-resources/robolectric/com/android/tools"
# aapt1-friendly copies: one dir per AAR, and the app's res with res/navigation moved to res/xml (aapt1 has no
# 'navigation' type; R.navigation is added back below with the same ids)
P=(); S=()
for d in "$T"/aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$L/$n"; S+=(-S "$L/$n")
    P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
cp -r "$B/src/main/res" "$AR"
NAV=()
if [ -d "$AR/navigation" ]; then
  mkdir -p "$AR/xml"; for f in "$AR"/navigation/*.xml; do NAV+=("$(basename "$f" .xml)"); mv "$f" "$AR/xml/"; done; rmdir "$AR/navigation"
fi
python3 "$B/tools/aapt1-prep.py" "$L"; python3 "$B/tools/aapt1-prep.py" "$AR"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$AR" "${S[@]}" -A "$B/src/main/assets" -I "$FW" \
  -J "$G" -F "$T/resources.ap_" 2> >(grep -v 'has no default translation' >&2)
# same as aapt's --extra-packages (which writes identical files but takes ~8 s): one R per library package
for p in "${P[@]}"; do
  [ "$p" = "$PKG" ] || { mkdir -p "$G/${p//.//}"; sed "s/^package $PKG;/package $p;/" "$G/${PKG//.//}/R.java" > "$G/${p//.//}/R.java"; }
done
python3 - "$G/${PKG//.//}/R.java" "${NAV[@]}" <<'PY'
import re, sys
p, nav = sys.argv[1], sys.argv[2:]
if nav:
    s = open(p).read()
    ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', s.split('public static final class xml {')[1].split('}')[0]))
    body = ''.join(f'        public static final int {n}={ids[n]};\n' for n in nav)
    s = s[:s.rstrip().rfind('}')] + f'    public static final class navigation {{\n{body}    }}\n}}\n'
    open(p, 'w').write(s)
PY
mkdir -p "$B/src/main/assets" 2>/dev/null || true
cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
echo "aapt (v1): linked ${#P[@]} library packages, $(find "$G" -name R.java | wc -l) R.java, navigation graphs: ${NAV[*]:-none}"
