#!/usr/bin/env python3
"""Find the largest set of sources that compiles: drop files with errors until none remain.
usage: fixpoint.py OUTFILE [file listing paths to leave out from the start; 'dir/*' leaves out a tree]
OUTFILE's folder is the work folder. Env ROOT (default: this checkout) is the tree to check; NOKT=1 skips Kotlin.
Writes the left-out Java files to OUTFILE, the left-out Kotlin files to OUTFILE.kt, errors to OUTFILE.errors"""
import os, re, subprocess, sys, glob, json, collections
here = os.path.dirname(os.path.abspath(__file__))
root = os.environ.get('ROOT', os.path.dirname(here))
src = root + '/src/main/java'
cp = open('/tmp/javacp.txt').read().strip()  # written by tools/setup.sh
kcp = open('/tmp/kotlinc-cp.txt').read().strip() + ':' + glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/*/*.jar'))[0]
out = sys.argv[1]
work = os.path.dirname(os.path.abspath(out))
os.makedirs(work, exist_ok=True)
pre = set()
if len(sys.argv) > 2:
    pre = set(l.strip() for l in open(sys.argv[2]) if l.strip() and not l.startswith('#'))
alljava = sorted(os.path.relpath(p, src) for p in glob.glob(src + '/**/*.java', recursive=True))
allkt = [] if os.environ.get('NOKT') else sorted(os.path.relpath(p, src) for p in glob.glob(src + '/**/*.kt', recursive=True))
extra = sorted(glob.glob(root + '/stubs/**/*.java', recursive=True)) + sorted(glob.glob('/tmp/gen-r/**/*.java', recursive=True))
def pre_left(files):
    return set(p for p in files if p in pre or any(p.startswith(x.rstrip('*')) for x in pre if x.endswith('*')))
left = pre_left(alljava); leftk = pre_left(allkt) if not os.environ.get('NOKT') else set()
reasons = collections.defaultdict(list)
ktout = work + '/kt-out'
def run_kotlin():
    global leftk
    while True:
        kts = [src + '/' + p for p in allkt if p not in leftk]
        subprocess.run(['rm', '-rf', ktout])
        if not kts:
            return
        javas = [src + '/' + p for p in alljava if p not in left] + extra
        open(work + '/kt-files.txt', 'w').write('\n'.join(kts + javas))
        r = subprocess.run(['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                            '-Xallow-kotlin-package', '-jvm-target', '1.8', '-nowarn', '-cp', cp, '-d', ktout, '@' + work + '/kt-files.txt'],
                           capture_output=True, text=True, cwd=root)
        bad = set()
        for l in r.stderr.split('\n'):
            m = re.match(r'(\S+\.kt):(\d+):(\d+): error: (.*)', l)
            if m:
                rel = os.path.relpath(os.path.join(root, m.group(1)), src); bad.add(rel); reasons[rel].append(m.group(4))
        print('kotlin: files', len(kts), 'bad', len(bad), 'rc', r.returncode, flush=True)
        if not bad:
            if r.returncode != 0: print(r.stderr[-2000:])
            return
        leftk |= bad
def strip_comments(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    return re.sub(r'//[^\n]*', ' ', t)
texts = {}
def text_of(p):
    if p not in texts:
        try: texts[p] = strip_comments(open(src + '/' + p, errors='replace').read())
        except OSError: texts[p] = ''
    return texts[p]
def dependents(removed, keep):
    # files that import a removed class, or name it in the same package: javac would fail them next round
    fq = {}; bypkg = collections.defaultdict(set)
    for p in removed:
        pkg = os.path.dirname(p).replace('/', '.'); name = os.path.basename(p).rsplit('.', 1)[0]
        fq[pkg + '.' + name] = name
        if len(name) >= 4: bypkg[os.path.dirname(p)].add(name)
    out = set()
    for p in keep:
        t = text_of(p)
        imps = set(re.findall(r'^import\s+([\w.]+)\s*;', t, re.M))
        if imps & set(fq):
            out.add(p); continue
        names = bypkg.get(os.path.dirname(p))
        if names and re.search(r'\b(' + '|'.join(map(re.escape, names)) + r')\b', t):
            out.add(p)
    return out
rnd = 0
while True:
    rnd += 1
    if allkt: run_kotlin()
    files = [src + '/' + p for p in alljava if p not in left] + extra
    open(work + '/fp-files.txt', 'w').write('\n'.join(files))
    jcp = cp + (':' + ktout if os.path.isdir(ktout) else '')
    r = subprocess.run(['javac', '-J-Xmx2g', '-d', work + '/fp-out', '-cp', jcp, '-source', '8', '-target', '8', '-nowarn', '-encoding', 'UTF-8',
                        '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-implicit:none', '-proc:none', '@' + work + '/fp-files.txt'],
                       capture_output=True, text=True)
    bad = set()
    lines = r.stderr.split('\n')
    for i, l in enumerate(lines):
        m = re.match(r'(/\S+\.java):(\d+): error: (.*)', l)
        if m:
            f = m.group(1)
            if f.startswith(src + '/'):
                rel = os.path.relpath(f, src)
                bad.add(rel)
                msg = m.group(3)
                if msg.startswith('cannot find symbol') or msg.startswith('package'):
                    for k in range(i+1, min(i+5, len(lines))):
                        if lines[k].strip().startswith('symbol:'):
                            msg += ' ' + lines[k].strip(); break
                reasons[rel].append(msg)
            else:
                print('ERROR outside src:', l)
    print('round', rnd, 'files', len(files), 'bad', len(bad), 'rc', r.returncode, flush=True)
    if not bad:
        if r.returncode != 0:
            print(r.stderr[-3000:])
        break
    left |= bad
    new = bad
    while new:
        new = dependents(new, [p for p in alljava if p not in left])
        left |= new
open(out, 'w').write('\n'.join(sorted(left)) + '\n')
open(out + '.kt', 'w').write('\n'.join(sorted(leftk)) + '\n')
json.dump({k: v[:20] for k, v in reasons.items() if k in left or k in leftk}, open(out + '.errors', 'w'), indent=0)
print('left out', len(left), 'of', len(alljava), 'java;', len(leftk), 'of', len(allkt), 'kotlin')
