# Adds to the pom's exclusion list the files that don't compile (javac without a source path), iterating.
import subprocess, re, os, sys
root=os.path.abspath(sys.argv[1] if len(sys.argv)>1 else '.')
os.chdir(root)
os.makedirs('/tmp/jc', exist_ok=True)
subprocess.run(['mvn','-B','-q','-o','dependency:build-classpath','-Dmdep.outputFile=/tmp/jc/cp-%d.txt'%os.getpid()],capture_output=True)
cp=open('/tmp/jc/cp-%d.txt'%os.getpid()).read().strip()+':'+root+'/target/aar-classes:'+root+'/target/r-classes'
pom=open('pom.xml').read()
ex=set(re.findall(r'<exclude>([^<]+)</exclude>',pom))
RECOMPUTE=os.environ.get('RECOMPUTE')
if RECOMPUTE:
    keep={'com/nornelin/kuaipaizhengjianzhao/R.java','com/elnorio/baseinfo/R.java','com/cydetro/mvp/R.java'}
    b=pom.index('<!-- EXCLUDED-SOURCES-BEGIN'); b=pom.index('\n',b)+1; e=pom.index('                        <!-- EXCLUDED-SOURCES-END')
    pom=pom[:b]+pom[e:]
    ex=set(keep)
allsrc=[]
for d in ['src/main/java','stubs/src/main/java']:
    for dp,dn,fn in os.walk(d):
        for f in fn:
            if f.endswith('.java'): allsrc.append(os.path.join(dp,f))
def rel(s):
    return s[len('src/main/java/'):] if s.startswith('src/main/java/') else s
added=[]
out='/tmp/jc/out-%d'%os.getpid()
for it in range(30):
    srcs=[s for s in allsrc if rel(s) not in ex]
    open('/tmp/jc/srcs-%d.txt'%os.getpid(),'w').write('\n'.join(srcs))
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-d',out,'-cp',cp,'@/tmp/jc/srcs-%d.txt'%os.getpid()],capture_output=True,text=True)
    bad=set()
    for line in r.stderr.splitlines():
        m=re.match(r'^(\S+\.java):\d+: error',line)
        if m:
            f=os.path.relpath(m.group(1),root) if m.group(1).startswith('/') else m.group(1)
            bad.add(rel(f))
    if not bad: break
    print('iteration',it,'new failures:',sorted(bad))
    ex|=bad; added+=sorted(bad)
if added or RECOMPUTE:
    lines=''.join('                        <exclude>%s</exclude>\n'%e for e in added)
    pom=pom.replace('                        <!-- EXCLUDED-SOURCES-END -->',lines+'                        <!-- EXCLUDED-SOURCES-END -->')
    open('pom.xml','w').write(pom)
print('added',len(added))
