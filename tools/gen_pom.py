#!/usr/bin/env python3
"""Generate pom.xml from deps.txt (G:A:V:aar|jar lines). AARs are unpacked in `initialize` and their
classes.jar (+ libs/*.jar) become system-scope deps; jars are normal deps with all transitives excluded."""
import os, zipfile, sys
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.2.21'
NATIVERUNTIME = '1.0.20'
D = os.path.dirname(os.path.abspath(__file__))
deps = [l.split() [0] for l in open(os.path.join(D,'deps.txt')) if l.strip() and not l.startswith('#')]
items, sysdeps, jardeps = [], [], []
for d in deps:
    g, a, v, t = d.split(':')
    if t == 'jar':
        jardeps.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                       f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
        continue
    p = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.aar"
    names = zipfile.ZipFile(p).namelist()   # needs the AAR in ~/.m2 once (the generator runs after a dependency:copy)
    out = f"${{project.build.directory}}/aar/{g}-{a}"
    items.append(f"<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
                 f"<outputDirectory>{out}</outputDirectory></artifactItem>")
    jars = (['classes.jar'] if 'classes.jar' in names else []) + [n for n in names if n.startswith('libs/') and n.endswith('.jar')]
    for j in jars:
        sysdeps.append(f"<dependency><groupId>aar.{g}</groupId><artifactId>{a}-{j.replace('/', '-')}</artifactId><version>{v}</version>"
                       f"<scope>system</scope><systemPath>{out}/{j}</systemPath></dependency>")
tmpl = open(os.path.join(D,'pom.template.xml')).read()
pom = (tmpl.replace('@ARTIFACT_ITEMS@', '\n'.join(items)).replace('@SYSTEM_DEPS@', '\n'.join(sysdeps))
          .replace('@JAR_DEPS@', '\n'.join(jardeps)).replace('@KOTLIN@', KOTLIN).replace('@NATIVERUNTIME@', NATIVERUNTIME))
open(os.path.join(D,'..','pom.xml'), 'w').write(pom)
print(len(items), 'aars', len(sysdeps), 'system jars', len(jardeps), 'jars')
