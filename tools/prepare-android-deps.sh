#!/bin/bash
# Stage A: fetch the flat dependency list (no transitives) with Maven, then unpack every AAR's
# classes.jar, libs/*.jar, res/ and AndroidManifest.xml into target/aar/<group>-<artifact>/.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
python3 - <<'PY'
items=[]
for l in open('tools/deps.txt'):
    l=l.strip()
    if not l or l.startswith('#'): continue
    g,a,v,t=l.split(':')
    items.append(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></artifactItem>")
open('target/deps-pom.xml','w').write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>demo</groupId><artifactId>deps</artifactId><version>1</version><packaging>pom</packaging>
<build><directory>${{project.basedir}}/deps</directory><plugins><plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.6.1</version>
<executions><execution><id>c</id><phase>validate</phase><goals><goal>copy</goal></goals><configuration><prependGroupId>true</prependGroupId>
<outputDirectory>${{project.build.directory}}/libs</outputDirectory><artifactItems>{''.join(items)}</artifactItems></configuration></execution></executions>
</plugin></plugins></build></project>""")
PY
mvn -q -B -f target/deps-pom.xml validate
mkdir -p target/aar
while IFS=: read -r g a v t; do
  [ -z "$g" ] || [ "${g:0:1}" = "#" ] || [ "$t" != aar ] && continue
  d=target/aar/$g-$a; mkdir -p "$d"
  unzip -q -o "target/deps/libs/$g.$a-$v.aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
done < tools/deps.txt
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
echo "unpacked $(ls target/aar | wc -l) AARs"
