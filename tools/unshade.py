#!/usr/bin/env python3
"""The parcelize compiler plugin is published for kotlin-compiler-embeddable (IntelliJ classes relocated under
org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the plain kotlin-compiler. Rewrite the plugin jar's
constant pools in place so that it names the plain compiler's classes."""
import struct, sys, zipfile, shutil
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
def fix(data):
    n = struct.unpack('>H', data[8:10])[0]; out = [data[:10]]; p = 10; i = 1
    while i < n:
        tag = data[p]
        if tag == 1:
            ln = struct.unpack('>H', data[p + 1:p + 3])[0]; s = data[p + 3:p + 3 + ln]
            s = s.replace(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/').replace(b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')
            out.append(struct.pack('>BH', 1, len(s)) + s); p += 3 + ln
        else:
            sz = SIZES[tag]; out.append(data[p:p + 1 + sz]); p += 1 + sz
        i += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[p:]
jar = sys.argv[1]; tmp = jar + '.tmp'
with zipfile.ZipFile(jar) as zi, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zo:
    for e in zi.infolist():
        d = zi.read(e.filename)
        zo.writestr(e, fix(d) if e.filename.endswith('.class') else d)
shutil.move(tmp, jar)
