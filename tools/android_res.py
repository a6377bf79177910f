#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Usage: android_res.py <work dir holding aars/> <classes dir>

1. Unpacks every AAR that maven-dependency-plugin copied into <work>/aars: its classes.jar goes into
   the classes dir (with META-INF/*.kotlin_module, which Kotlin needs for extension functions), its
   res/ into a copy rewritten for Debian's aapt (Android 10), which rejects some newer constructs.
2. Runs aapt on src/main/res and the libraries' res, giving <work>/resources.ap_ and R.java for the
   app and every library package in <work>/gen.
3. Writes Robolectric's com/android/tools/test_config.properties into <work>/test-config.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # what Debian's aapt and framework-res know


def qualifier_api(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    # <id name=".."/> and <macro> are newer than this aapt.
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
    # a fraction written as a dimen
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android: attributes may not be given a format; each may be declared only once per styleable
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', text)
    text = re.sub(r"<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"<item name=\"android:lStar\">[^<]*</item>", "", text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr name=\"(android:[^\"]+)\"\s*/>", line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, text, flags=re.S)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def copy_res(src, dst, macros):
    for folder in sorted(os.listdir(src)):
        if qualifier_api(folder) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = inline_macros(text, macros)
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                text = re.sub(r"\"@id/", "\"@+id/", text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def main():
    work, classes = sys.argv[1], sys.argv[2]
    base = os.getcwd()
    unpacked, res_root, gen = (os.path.join(work, d) for d in ("unpacked", "res", "gen"))
    for d in (unpacked, res_root, gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    os.makedirs(classes, exist_ok=True)

    packages, res_dirs, macros = [], [], {}
    aars = sorted(f for f in os.listdir(os.path.join(work, "aars")) if f.endswith(".aar"))
    for aar in aars:
        name = aar[:-4]
        target = os.path.join(unpacked, name)
        with zipfile.ZipFile(os.path.join(work, "aars", aar)) as z:
            z.extractall(target)
        libs = os.path.join(target, "libs")
        jars = [os.path.join(target, "classes.jar")] + (
            [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/MANIFEST")])
        with open(os.path.join(target, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r"package=\"([^\"]+)\"", f.read()).group(1)
        res = os.path.join(target, "res")
        if os.path.isdir(res) and os.listdir(res):
            packages.append(package)
            res_dirs.append((name, res))
            for values in os.listdir(res):
                if values.startswith("values"):
                    for xml in os.listdir(os.path.join(res, values)):
                        with open(os.path.join(res, values, xml), encoding="utf-8") as f:
                            for m in re.finditer(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", f.read()):
                                macros[m.group(1)] = m.group(2).strip()

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-S", os.path.join(base, "src/main/res")]
    for name, res in res_dirs:
        copy = os.path.join(res_root, name)
        copy_res(res, copy, macros)
        command += ["-S", copy]
    command += ["-J", gen, "--extra-packages", ":".join(sorted(set(packages))),
                "-F", os.path.join(work, "resources.ap_")]
    subprocess.run(command, check=True)
    # android:lStar (API 31) is unknown here; the library's code reads it through the styleable
    # index, which then points at the library's own lStar attribute.
    for folder, _, files in os.walk(gen):
        for r in (os.path.join(folder, f) for f in files if f == "R.java"):
            with open(r, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"( +)public static final int (\w+)_lStar = (\d+);",
                          r"\g<0>\n\1public static final int \2_android_lStar = \3;", text)
            with open(r, "w", encoding="utf-8") as f:
                f.write(text)

    assets = os.path.join(work, "assets")
    os.makedirs(assets, exist_ok=True)
    config = os.path.join(work, "test-config", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(work, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.lanvania.app\n")


if __name__ == "__main__":
    main()
