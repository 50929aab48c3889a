#!/usr/bin/env python3
"""Flatten the androidx part of the dependency graph the way Gradle would, and
write it into pom.xml between the LOCK markers.

Why: androidx POMs are written for Gradle. They pin sibling libraries with
hard ranges like [2.4.1,2.4.1] (Maven fails on the conflict) and often name an
AAR without <type>aar</type> (Maven then looks for a .jar that does not exist).
Gradle reads the .module (Gradle Module Metadata) files instead, which name the
real file (.aar or .jar) and redirect KMP root modules to their -android module.

This script reads those .module files (POM as fallback), picks the highest
requested version of every module (Gradle's default), and emits one Maven
dependency per androidx module with the right <type> and an exclusion of
everything transitive. Non-androidx modules reached from androidx (kotlin,
kotlinx-coroutines, guava, ...) are emitted without exclusions, so Maven
resolves their own (Maven-friendly) transitive dependencies.

Usage: python3 tools/lock-androidx.py            (rewrites pom.xml)
Roots are the <!-- ROOTS ... --> comment in pom.xml: lines "scope g:a:v".
Files are fetched with `mvn dependency:get` into the local repository.
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:  # qualifiers (alpha, beta, rc) sort below release
            out.append((0, 0, p))
    out.append((1, 0, ''))
    return out


def vmax(a, b):
    return a if vkey(a) >= vkey(b) else b


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.{ext}')


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:get',
                        f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, cwd=tempfile.gettempdir())
    return p if os.path.exists(p) else None


GOOGLE_ANDROID = ('androidx.', 'com.google.accompanist', 'com.github.bumptech.glide', 'com.google.android.gms',
                  'com.android.installreferrer')


def is_androidx(g):
    """Modules published for Gradle (AARs, hard version pins): flattened here, not left to Maven."""
    return g.startswith(GOOGLE_ANDROID)


def pick_variant(mod):
    """Runtime variant for Android (or plain JVM)."""
    best = None
    for var in mod['variants']:
        at = var.get('attributes', {})
        if at.get('org.gradle.usage') != 'java-runtime' or at.get('org.gradle.category', 'library') != 'library':
            continue
        if at.get('org.gradle.docstype'):
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        score = {'androidJvm': 3, 'jvm': 2, None: 1}.get(plat, 0)
        if score and (best is None or score > best[0]):
            best = (score, var)
    return best[1] if best else None


def read_component(g, a, v):
    """-> (g, a, v, type or None, [(g, a, version)], [(g,a,version) constraints])"""
    m = fetch(g, a, v, 'module')
    if m:
        mod = json.load(open(m))
        var = pick_variant(mod)
        if var is None:
            raise SystemExit(f'no runtime variant in {g}:{a}:{v}')
        if 'available-at' in var:
            at = var['available-at']
            return ('redirect', at['group'], at['module'], at['version'])
        files = [f['url'] for f in var.get('files', [])]
        typ = None
        for f in files:
            if f.endswith('.aar'):
                typ = 'aar'
            elif f.endswith('.jar') and typ is None:
                typ = 'jar'
        deps, cons = [], []
        for d in var.get('dependencies', []):
            if d.get('attributes', {}).get('org.gradle.category') == 'platform':
                continue
            ver = d.get('version', {})
            ver = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
            if ver:
                deps.append((d['group'], d['module'], ver))
        for d in var.get('dependencyConstraints', []):
            ver = d.get('version', {})
            ver = ver.get('strictly') or ver.get('requires')
            if ver:
                cons.append((d['group'], d['module'], ver))
        return g, a, v, typ, deps, cons
    p = fetch(g, a, v, 'pom')
    if not p:
        raise SystemExit(f'cannot fetch {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    pk = root.findtext(NS + 'packaging') or 'jar'
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime'):
            continue
        if (d.findtext(NS + 'optional') or 'false') == 'true':
            continue
        ver = (d.findtext(NS + 'version') or '').strip('[]()').split(',')[0]
        if ver:
            deps.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), ver))
    return g, a, v, ('aar' if pk == 'aar' else 'jar'), deps, []


def main():
    text = open(POM).read()
    roots = []
    block = re.search(r'<!-- ROOTS(.*?)-->', text, re.S).group(1)
    for line in block.strip().splitlines():
        if not re.match(r'^(compile|test) \S+:\S+:\S+$', line.strip()):
            continue
        scope, gav = line.split()
        g, a, v = gav.split(':')
        roots.append((scope, g, a, v))

    cache = {}

    def comp(g, a, v):
        if (g, a, v) not in cache:
            cache[(g, a, v)] = read_component(g, a, v)
        return cache[(g, a, v)]

    # Fixpoint: choose max requested version of each module; walk the chosen versions only.
    chosen = {}
    while True:
        requests, scope_of, cons_req, externals = {}, {}, {}, {}
        for scope, g, a, v in roots:
            requests.setdefault((g, a), set()).add(v)
        todo = [(s, g, a) for s, g, a, _ in roots]
        seen = set()
        reached = {}  # (g,a) of requested module -> resolved (g,a,v,typ)
        while todo:
            s, g, a = todo.pop()
            if (s, g, a) in seen:
                continue
            seen.add((s, g, a))
            v = chosen.get((g, a)) or max(requests[(g, a)], key=vkey)
            c = comp(g, a, v)
            if c[0] == 'redirect':  # KMP root module -> its -android (or -jvm) module
                _, rg, ra, rv = c
                requests.setdefault((rg, ra), set()).add(rv)
                todo.append((s, rg, ra))
                continue
            _, _, _, typ, deps, cons = c
            reached[(g, a)] = (v, typ)
            prev = scope_of.get((g, a))
            scope_of[(g, a)] = 'compile' if 'compile' in (prev, s) else 'test'
            for dg, da, dv in deps:
                if is_androidx(dg):
                    requests.setdefault((dg, da), set()).add(dv)
                    todo.append((s, dg, da))
                elif is_androidx(g):  # external deps of non-androidx roots: left to Maven
                    externals.setdefault((dg, da), set()).add(dv)
                    prev = scope_of.get((dg, da))
                    scope_of[(dg, da)] = 'compile' if 'compile' in (prev, s) else 'test'
            for cg, ca, cv in cons:
                cons_req.setdefault((cg, ca), set()).add(cv)
        new = {}
        for ga, vs in requests.items():
            vs = set(vs) | cons_req.get(ga, set()) if ga in requests else vs
            new[ga] = max(vs, key=vkey)
        if new == chosen:
            break
        chosen = new

    out = []
    for (g, a), (v, typ) in sorted(reached.items()):
        if typ is None:
            continue  # e.g. a KMP root with no android file
        out.append((scope_of[(g, a)], g, a, v, typ, is_androidx(g)))
    for (g, a), vs in sorted(externals.items()):
        v = max(vs, key=vkey)
        if (g, a) in reached:
            continue
        if (g, a) in requests:  # also a root: keep the root's version if higher
            v = max(vs | requests[(g, a)], key=vkey)
        out.append((scope_of[(g, a)], g, a, v, 'jar', False))
    lines = []
    for scope, g, a, v, typ, excl in sorted(out, key=lambda t: (t[0], t[1], t[2])):
        x = f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        if typ != 'jar':
            x += f'<type>{typ}</type>'
        if scope != 'compile':
            x += f'<scope>{scope}</scope>'
        if excl:
            x += '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        x += '</dependency>'
        lines.append(x)
    new_text = re.sub(r'(<!-- BEGIN LOCK -->\n).*?<!-- END LOCK -->',
                      lambda m: m.group(1) + '\n'.join(lines) + '\n    <!-- END LOCK -->', text, flags=re.S)
    open(POM, 'w').write(new_text)
    print(f'{len(lines)} dependencies locked', file=sys.stderr)


if __name__ == '__main__':
    main()
