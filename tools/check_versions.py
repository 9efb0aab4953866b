#!/usr/bin/env python3
"""Gradle-style check: report every dependency that some artifact in deps.txt asks for at a HIGHER version than deps.txt pins."""
import os, re, sys
M2 = os.path.expanduser('~/.m2/repository')
def vkey(v): return [int(x) if x.isdigit() else -1 for x in re.split(r'[.-]', v.strip('[]'))]
pins = {}
for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)),'deps.txt')):
    l = l.strip()
    if l and not l.startswith('#'):
        g, a, v, t = l.split(':'); pins[(g, a)] = v
bad = {}
for (g, a), v in pins.items():
    p = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(p): continue
    s = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', open(p).read(), flags=re.S)
    for m in re.finditer(r'<dependency>(.*?)</dependency>', s, re.S):
        d = m.group(1); f = lambda k: (re.search(f'<{k}>(.*?)</{k}>', d) or [None, ''])[1]
        key = (f('groupId'), f('artifactId')); want = f('version').replace('${project.version}', v).strip('[]').split(',')[0]
        if f('scope') == 'test' or not want or key not in pins: continue
        if vkey(want) > vkey(pins[key]):
            bad.setdefault(key, []).append((want, f"{a}:{v}"))
for k, lst in sorted(bad.items()):
    top = max(lst, key=lambda x: vkey(x[0]))
    print(f"{k[0]}:{k[1]} pinned {pins[k]} but {top[1]} wants {top[0]}")
