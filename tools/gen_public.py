#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each shipped resource to the id its R field holds,
and declares the ids that only layouts make. env ROOT (default: this checkout); the libraries' resources are read from target/aar."""
import os, re, glob, collections, sys
root = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
src = root + '/src/main/java'; res = root + '/src/main/res'
rvals = {}; conflicts = collections.defaultdict(set)
for p in glob.glob(src + '/**/R.java', recursive=True):
    typ = None
    for l in open(p):
        m = re.search(r'static final class (\w+)', l)
        if m: typ = m.group(1); continue
        # a constant, or a blank final assigned in the class's static block
        m = re.search(r'(?:static final int |^\s+)(\w+)\s*=\s*((?:0x[0-9a-fA-F]+|\d+)(?:\s*\+\s*(?:0x[0-9a-fA-F]+|\d+))*)\s*;', l)
        if m and typ and typ != 'styleable':
            v = sum(int(x.strip(), 0) for x in m.group(2).split('+')); k = (typ, m.group(1))
            if k in rvals and rvals[k] != v: conflicts[k].add(v)
            rvals.setdefault(k, v)
byval = collections.defaultdict(set)
for (t, n), v in rvals.items(): byval[v].add((t, n))
for v, names in byval.items():
    if len(names) > 1: print('R value shared', hex(v), sorted(names), file=sys.stderr)
for k, vs in conflicts.items():
    print('R conflict', k, hex(rvals[k]), [hex(v) for v in vs], file=sys.stderr)
shipped = set(); layout_ids = set()
VT = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer', 'bool': 'bool',
      'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'plurals': 'plurals', 'attr': 'attr', 'drawable': 'drawable', 'fraction': 'fraction'}
for p in glob.glob(res + '/*/*') + [p for p in glob.glob(root + '/target/aar/*/res/*/*') if '/monitor/' not in p and '/espresso-idling-resource/' not in p]:
    d = os.path.basename(os.path.dirname(p)); typ = d.split('-')[0]; name = os.path.basename(p)
    if typ == 'values':
        if name == 'public.xml': continue
        text = open(p).read()
        text = re.sub(r'<declare-styleable.*?</declare-styleable>', lambda m: re.sub(r'<attr name="android:[^"]*"[^>]*>', '', m.group(0)), text, flags=re.S)
        for m in re.finditer(r'<(\w[\w-]*)\s+([^>]*?)name="([^"]+)"([^>]*)', text):
            tag, attrs, n, rest = m.groups()
            if tag in ('enum', 'flag'):
                shipped.add(('id', n))
            elif tag == 'item':
                t = re.search(r'type="(\w+)"', attrs + rest)
                if t: shipped.add((t.group(1), n))
            elif tag == 'declare-styleable':
                continue
            elif tag in VT:
                shipped.add((VT[tag], n.replace('.', '_') if tag == 'style' else n))
    else:
        shipped.add((typ, name.split('.')[0]))
        if p.endswith('.xml'):
            for m in re.finditer(r'@\+id/(\w+)', open(p).read()):
                layout_ids.add(m.group(1))
declared_ids = set(n for t, n in shipped if t == 'id')
pins = []
style_names = {}
for p in glob.glob(res + '/values*/*.xml'):
    for m in re.finditer(r'<style\s+name="([^"]+)"', open(p).read()):
        style_names[m.group(1).replace('.', '_')] = m.group(1)
for t, n in sorted(shipped | set(('id', i) for i in layout_ids)):
    if (t, n) in rvals:
        pins.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, style_names.get(n, n) if t == 'style' else n, rvals[(t, n)]))
ids = ['    <item type="id" name="%s"/>' % i for i in sorted(layout_ids - declared_ids) if ('id', i) in rvals]
out = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Pins each resource to the id its R field holds. Written from the R classes. -->\n<resources>\n' + '\n'.join(ids + pins) + '\n</resources>\n'
open(res + '/values/public.xml', 'w').write(out)
print('pinned', len(pins), 'ids declared', len(ids), 'unpinned', sorted(k for k in shipped if k not in rvals)[:20])
