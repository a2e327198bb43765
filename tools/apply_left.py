#!/usr/bin/env python3
"""apply_left.py LEFT_JAVA LEFT_KT ERRORS: writes the pom's excludes and the README's left-out list."""
import os, re, sys, json, glob, collections
root = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); src = root + '/src/main/java'
left = set(l.strip() for l in open(sys.argv[1]) if l.strip())
leftkt = set(l.strip() for l in open(sys.argv[2]) if l.strip())
errors = json.load(open(sys.argv[3])) if len(sys.argv) > 3 and os.path.exists(sys.argv[3]) else {}
allfiles = sorted(os.path.relpath(p, src) for p in glob.glob(src + '/**/*.java', recursive=True))
allkt = sorted(os.path.relpath(p, src) for p in glob.glob(src + '/**/*.kt', recursive=True))
left &= set(allfiles); leftkt &= set(allkt)
def collapse(files, everything, ext):
    # a folder whose whole subtree is left out becomes one pattern
    bydir = collections.defaultdict(list)
    for f in everything: bydir[os.path.dirname(f)].append(f)
    dirs = sorted(bydir)
    def sub_all(d):
        return all(f in files for f in everything if f.startswith(d + '/'))
    pats = []; covered = set()
    for d in dirs:
        if any(d == c or d.startswith(c + '/') for c in covered): continue
        # climb to the highest ancestor whose subtree is all left out
        best = None; parts = d.split('/')
        for i in range(1, len(parts) + 1):
            a = '/'.join(parts[:i])
            if sub_all(a): best = a; break
        if best:
            covered.add(best); pats.append(best + '/**/*' + ext)
        else:
            pats += [f for f in bydir[d] if f in files]
    return pats
jp = collapse(left, allfiles, '.java'); kp = collapse(leftkt, allkt, '.kt')
pom = open(root + '/pom.xml').read()
body = ''.join('            <exclude>%s</exclude>\n' % p for p in jp)
pom = re.sub(r'(<!-- LEFT-OUT:[^\n]*\n)(.*?)(          </excludes>)', lambda m: m.group(1) + body + m.group(3), pom, flags=re.S)
kbody = ''.join('                    <exclude name="%s"/>\n' % p for p in kp)
pom = re.sub(r'(<!-- LEFT-OUT-KT -->\n)(.*?)(                  </fileset>)', lambda m: m.group(1) + kbody + m.group(3), pom, flags=re.S)
open(root + '/pom.xml', 'w').write(pom)
# README list: one line a folder
need = collections.defaultdict(collections.Counter); cnt = collections.Counter(); tot = collections.Counter()
for f in allfiles + allkt: tot[os.path.dirname(f)] += 1
for f in sorted(left | leftkt):
    d = os.path.dirname(f); cnt[d] += 1
    for m in errors.get(f, []):
        mm = re.search(r'symbol:\s+(?:class|variable|method) (\w+)', m) or re.search(r'package (\S+) does not exist', m)
        if mm: need[d][mm.group(1)] += 1
manual = [l.rstrip('\n').split('\t', 1) for l in open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'reasons.txt')) if '\t' in l]
lines = []
for path, why in manual:
    hit = sorted(f for f in (left | leftkt) if f == path or f.startswith(path))
    if hit:
        lines.append('- `%s` (%d file%s): %s' % (path, len(hit), '' if len(hit) == 1 else 's', why))
        for f in hit:
            d = os.path.dirname(f); cnt[d] -= 1
for d in sorted(cnt):
    if cnt[d] <= 0: continue
    names = [n for n, _ in need[d].most_common(6)]
    why = ('missing ' + ', '.join('`%s`' % n for n in names)) if names else 'uses classes that are still left out'
    if any(f.endswith('.kt') for f in leftkt if os.path.dirname(f) == d) and not names:
        why = 'Kotlin: uses classes that are still left out'
    lines.append('- `%s/` (%d of %d files): %s' % (d, cnt[d], tot[d], why))
rd = open(root + '/README.md').read()
rd = re.sub(r'(<!-- left-out:start -->\n)(.*?)(<!-- left-out:end -->)', lambda m: m.group(1) + '\n'.join(lines) + '\n' + m.group(3), rd, flags=re.S)
open(root + '/README.md', 'w').write(rd)
print('java patterns', len(jp), 'kt patterns', len(kp), 'folders', len(lines))

# README: the stand-ins in stubs/, each with the first sentence of its top comment
items = []
for p in sorted(glob.glob(root + '/stubs/**/*.java', recursive=True)):
    head = []
    for l in open(p):
        if l.startswith('//'): head.append(l[2:].strip())
        elif l.strip().startswith('/*') or l.strip().startswith('*'): head.append(l.strip().lstrip('/*').strip())
        else: break
    text = ' '.join(h for h in head if h).replace('*/', '').strip()
    first = re.split(r'(?<=[.])\s', text)[0] if text else ''
    items.append('- `%s`: %s' % (os.path.relpath(p, root), first))
rd = open(root + '/README.md').read()
rd = re.sub(r'(<!-- stubs:start -->\n)(.*?)(<!-- stubs:end -->)', lambda m: m.group(1) + '\n'.join(items) + ('\n' if items else '') + m.group(3), rd, flags=re.S)
open(root + '/README.md', 'w').write(rd)
