#!/usr/bin/env python3
"""usage: missing.py ERRORSFILE [path-prefix]  -- counts the missing symbols named in the errors of left-out files under the prefix"""
import json, sys, re, collections
e = json.load(open(sys.argv[1])); pre = sys.argv[2] if len(sys.argv) > 2 else ''
c = collections.Counter(); users = collections.defaultdict(set)
for f, msgs in e.items():
    if not f.startswith(pre): continue
    for m in msgs:
        mm = re.search(r'symbol:\s+(\w+) (\S+)', m) or re.search(r'package (\S+) does not exist', m)
        if mm:
            k = ' '.join(mm.groups()); c[k] += 1; users[k].add(f)
for k, n in c.most_common(400):
    print(n, k, '<-', ', '.join(sorted(users[k])[:3]))
