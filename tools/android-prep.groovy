// Runs inside Maven (gmavenplus, phase generate-sources). Bound: project, session, log.
//
// 1. Unpacks every resolved AAR (compile and test scope) to target/aar/<g>/<a>/<v>/
//    (classes.jar, libs/*.jar, R.txt, AndroidManifest.xml, res/).
// 2. Points each AAR artifact at its classes.jar and marks it "added to class path".
//    Maven resolves a project's dependencies once per build and hands the same Artifact
//    objects to every later plugin, so kotlinc, javac and surefire all see the jars.
// 3. Runs aapt over the app's res/ plus every library's res/, writing R.java for the app
//    package and (same ids) for every library package (--extra-packages), and the
//    binary resource table (resources.ap_) that Robolectric loads.
// 4. Writes com/android/tools/test_config.properties for Robolectric.
// 5. Compiles src/main/java without the paths listed in the pom's <app.excluded> (one per line, relative to
//    src/main/java; a path ending in / is a folder): the rest is linked into target/app-src, which replaces
//    src/main/java as a source root for both kotlinc and javac. stubs/ is a second source root.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

File target = new File(project.build.directory)
File base = project.basedir
File aarRoot = new File(target, 'aar')

def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

def copyEntry = { ZipFile z, ZipEntry e, File f ->
    f.parentFile.mkdirs()
    z.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
}

// Merge extra jars (an AAR's libs/*.jar) into one jar next to classes.jar.
def mergeJars = { List<File> jars, File out ->
    def seen = [] as Set
    new ZipOutputStream(new FileOutputStream(out)).withCloseable { zo ->
        jars.each { j ->
            new ZipFile(j).withCloseable { z ->
                z.entries().each { e ->
                    if (e.isDirectory() || !seen.add(e.name)) return
                    zo.putNextEntry(new ZipEntry(e.name))
                    z.getInputStream(e).withCloseable { i -> zo << i }
                    zo.closeEntry()
                }
            }
        }
    }
}

def libs = []
FRAMEWORK_ATTRS_TOO_NEW = ['lStar']  // android:lStar is API 31
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}/${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                String n = e.name
                if (e.isDirectory()) return
                if (n == 'classes.jar' || n == 'R.txt' || n == 'AndroidManifest.xml' || n.startsWith('res/')
                        || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    copyEntry(z, e, new File(dir, n))
                }
            }
        }
        // aapt (v1) does not read some aapt2-era values: rewrite them in the unpacked copy.
        File resDir = new File(dir, 'res')
        if (resDir.isDirectory()) {
            resDir.eachDirMatch(~/values.*/) { vd ->
                vd.eachFileMatch(~/.*\.xml/) { f ->
                    String t = f.getText('UTF-8')
                    String u = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    // a framework attribute given a format again (constraintlayout's Transform)
                    u = u.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')
                    // attributes newer than the framework-res.apk aapt compiles against (API 29)
                    FRAMEWORK_ATTRS_TOO_NEW.each { attr -> u = u.replaceAll(/\s*<attr name="android:${attr}"\s*\/>/, '') }
                    if (u != t) f.setText(u, 'UTF-8')
                }
            }
        }
        List<File> extra = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
        File classes = new File(dir, 'classes.jar')
        if (extra) {
            File merged = new File(dir, 'classes-merged.jar')
            mergeJars([classes] + extra, merged)
            classes.delete()
            merged.renameTo(classes)
        }
        stamp.text = aar.path
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    def m = new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/
    libs << [pkg: m[0][1], res: new File(dir, 'res'), scope: a.scope]
}

// --- aapt ---------------------------------------------------------------------------------
File genR = new File(target, 'generated-sources/r')
File apk = new File(target, 'android/resources.ap_')
File manifest = new File(base, 'src/main/AndroidManifest.xml')
String appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
// Only compile-scope libraries go into the app's resource table and get R classes. Test-scope
// AARs (androidx.test.*, ui-test) needed none of theirs in this run.
def mainLibs = libs.findAll { it.scope != 'test' }
def extraPkgs = mainLibs*.pkg.unique().findAll { it != appPkg }
extraPkgs << 'com.oh.ad.core'  // the Oh ad module's R: its attributes are in the app's res/
genR.deleteDir(); genR.mkdirs(); apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path,
           '-I', project.properties['android.framework.res'],
           '-J', genR.path,
           '-F', apk.path,
           '-S', new File(base, 'src/main/res').path]
mainLibs.findAll { it.res.isDirectory() }.each { cmd += ['-S', it.res.path] }
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
log.info("aapt: ${mainLibs.count { it.res.isDirectory() }} library res dirs, ${extraPkgs.size()} extra R packages")
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n${err}\n${out}")
}
project.addCompileSourceRoot(genR.path)

// --- sources: src/main/java less the excluded paths, plus stubs/ ----------------------------
File javaRoot = new File(base, 'src/main/java')
File appSrc = new File(target, 'app-src')
def excluded = (project.properties['app.excluded'] ?: '').split(/\s+/).findAll { it }
appSrc.deleteDir()
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = javaRoot.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.any { rel == it || (it.endsWith('/') && rel.startsWith(it)) }) return
    File copy = new File(appSrc, rel)
    copy.parentFile.mkdirs()
    java.nio.file.Files.createLink(copy.toPath(), f.toPath())
}
project.compileSourceRoots.remove(javaRoot.path)
project.addCompileSourceRoot(appSrc.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addTestCompileSourceRoot(new File(base, 'src/test/kotlin').path)

// --- Robolectric: where the manifest and the resource table are ----------------------------
File cfgDir = new File(target, 'generated-test-resources/robolectric')
File cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_custom_package=${appPkg}
"""
def r = new Resource()
r.directory = cfgDir.path
project.addTestResource(r)
