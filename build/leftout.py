#!/usr/bin/env python3
"""Recomputes left-out.txt: the files of src/main/java and stubs/ that don't compile yet.
Usage (from the repository root, after `mvn -B install -DskipTests` has installed build/android-libs):
    python3 build/leftout.py
Kotlin files that kotlinc can't compile are dropped first; then javac runs over the Java files, each file with
errors and every file that names it is left out, and what still compiles is given back.
"""
import os, re, subprocess, sys, collections

ROOT = os.environ.get('ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
OUT = '/tmp/leftout-classes'
CPF = os.path.join(ROOT, 'build/app/target/cp.txt')
if not os.path.exists(CPF):
    subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(ROOT, 'build/app/pom.xml'), 'dependency:build-classpath',
                    '-Dmdep.outputFile=' + CPF, '-Dmdep.includeScope=test'], check=True)
if not os.path.isdir(os.path.join(ROOT, 'build/app/target/generated-sources/r')):
    subprocess.run(['java', os.path.join(ROOT, 'build/app/Prepare.java'), ROOT, os.path.join(ROOT, 'build/app/target'),
                    os.path.join(ROOT, 'build/android-libs/target/aar-res/index.txt')], check=True)
cp = open(CPF).read().strip()
rdir = os.environ.get('RDIR', os.path.join(ROOT, 'build/app/target/generated-sources/r'))

def all_files():
    res = []
    for base in ('src/main/java', 'stubs'):
        for d, _, fs in os.walk(os.path.join(ROOT, base)):
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    res.append(os.path.relpath(os.path.join(d, f), ROOT))
    return sorted(res)

def rfiles():
    res = []
    for d, _, fs in os.walk(rdir):
        res += [os.path.join(d, f) for f in fs if f.endswith('.java')]
    return res

M2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
KC = ':'.join([M2 + '/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar',
               M2 + '/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar',
               M2 + '/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar',
               M2 + '/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
               M2 + '/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
               M2 + '/annotations/13.0/annotations-13.0.jar'])
KOUT = '/tmp/leftout-kt'
KERR = re.compile(r'^(?:e: )?(?:file://)?(\S+?\.kt):\d+:\d+: error')

def kotlinc(kts, javas):
    """Compiles the kt files against the given Java files; returns the kt files with errors."""
    import shutil
    shutil.rmtree(KOUT, ignore_errors=True)
    os.makedirs(KOUT)
    if not kts:
        return set()
    ccp = re.sub(r':[^:]*/junit/junit/.*', '', cp)
    argfile = '/tmp/leftout-ktargs.txt'
    with open(argfile, 'w') as f:
        for p in list(kts) + list(javas):
            f.write(os.path.join(ROOT, p) + '\n')
        f.write(rdir + '\n')
    r = subprocess.run(['java', '-Xmx6g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                        '-no-reflect', '-jvm-target', '1.8', '-Xnullability-annotations=@android.annotation:warn',
                        '-nowarn', '-cp', ccp, '-d', KOUT, '@' + argfile], capture_output=True, text=True)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        m = KERR.match(line)
        if m:
            bad.add(os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT))
    if r.returncode != 0 and not bad:
        print((r.stdout + r.stderr)[-3000:])
        sys.exit('kotlinc failed with no file errors')
    return bad

ERR = re.compile(r'^(/\S+?\.java):\d+: error:')

def javac(files):
    argfile = '/tmp/leftout-args.txt'
    with open(argfile, 'w') as f:
        for p in files:
            f.write(os.path.join(ROOT, p) + '\n')
        for p in rfiles():
            f.write(p + '\n')
    os.makedirs(OUT, exist_ok=True)
    r = subprocess.run(['javac', '-J-Xmx10g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-source', '8',
                        '-target', '8', '-Xmaxerrs', '1000000', '-implicit:none', '-d', OUT, '-cp', cp + ':' + KOUT,
                        '@' + argfile], capture_output=True, text=True)
    bad = set()
    for line in r.stderr.splitlines():
        m = ERR.match(line)
        if m:
            p = os.path.relpath(m.group(1), ROOT)
            if not p.startswith('..') and not p.startswith('build/'):
                bad.add(p)
    if r.returncode != 0 and not bad:
        print(r.stderr[-3000:])
        sys.exit('javac failed with no file errors')
    return bad

def info(p):
    src = open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    pkg = m.group(1) if m else ''
    return pkg, os.path.basename(p).rsplit('.', 1)[0], src

def closure(keep, removed, cache):
    """Removes from keep every file that names a removed class (import or same package)."""
    todo = list(removed)
    while todo:
        names = collections.defaultdict(set)
        fq = set()
        for p in todo:
            pkg, name, _ = cache[p]
            names[pkg].add(name)
            fq.add(pkg + '.' + name)
        todo = []
        for p in list(keep):
            pkg, name, src = cache[p]
            hit = any(('import ' + f + ';') in src or ('import ' + f + '.') in src for f in fq)
            if not hit and names.get(pkg):
                hit = any(re.search(r'\b' + re.escape(n) + r'\b', src) for n in names[pkg])
            if hit:
                keep.discard(p)
                todo.append(p)
    return keep

def main(kt_in=None):
    if kt_in is None:
        kt_in = {p for p in all_files() if p.endswith('.kt')}
    files = all_files()
    cache = {p: info(p) for p in files}
    java_all = {p for p in files if p.endswith('.java')}
    while True:
        bad = kotlinc(sorted(kt_in), sorted(java_all))
        print('kotlin: errors in', len(bad), 'of', len(kt_in), flush=True)
        if not bad:
            break
        kt_in -= bad
    java_keep = set(java_all)
    by_closure = set()
    rounds = 0
    while True:
        rounds += 1
        bad = javac(sorted(java_keep))
        print('round', rounds, 'errors in', len(bad), 'kept', len(java_keep), sorted(bad)[:10] if len(bad) < 10 else '', flush=True)
        if not bad:
            break
        java_keep -= bad
        before = set(java_keep)
        closure(java_keep, bad, cache)
        by_closure |= before - java_keep
    # give back what the closure took, as long as it compiles
    back = set(by_closure)
    while back:
        trial = java_keep | back
        bad = javac(sorted(trial))
        print('refine: errors in', len(bad), 'of', len(back), sorted(bad)[:10] if len(bad) < 10 else '', flush=True)
        if not bad:
            java_keep = trial
            break
        nb = back - bad
        if nb == back:
            break
        back = nb
    bad = kotlinc(sorted(kt_in), sorted(java_keep))
    if bad:
        print('kotlin files failing against the kept Java, again without them:', sorted(bad), flush=True)
        return main(kt_in - bad)
    left = sorted(set(files) - java_keep - kt_in)
    with open(os.environ.get('LEFTOUT', os.path.join(ROOT, 'left-out.txt')), 'w') as f:
        f.write('# Files that do not compile yet; the build leaves them out (python3 build/leftout.py). See README.\n')
        for p in left:
            f.write(p + '\n')
    print('left out', len(left), 'of', len(files))

if __name__ == '__main__':
    main()
