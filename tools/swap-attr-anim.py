#!/usr/bin/env python3
"""Debian's aapt v1 insists that attr is type 1 ("First type is not attr!"), while the app's ids put anim at
0x7f01 and attr at 0x7f04. public.xml pins attr as 0x7f01xxxx and anim as 0x7f04xxxx (entries kept); this
swaps the two type bytes of package 0x7f everywhere afterwards: in resources.arsc, in every compiled XML of the
apk, and in the generated R.java files.  usage: swap-attr-anim.py RESOURCES_AP_ R_SOURCES_DIR"""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x04

def sw(x):
    if x >> 24 == 0x7f and (x >> 16) & 0xff in (A, B):
        return (x & 0xff00ffff) | ((B if (x >> 16) & 0xff == A else A) << 16)
    return x

def u32(b, o): return struct.unpack_from('<I', b, o)[0]
def put(b, o, v): struct.pack_into('<I', b, o, v)
def swap_at(b, o): put(b, o, sw(u32(b, o)))
def value(b, o):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08): swap_at(b, o + 4)

def arsc(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        t, hs, size = struct.unpack_from('<HHI', b, o)
        if t == 0x0200 and u32(b, o + 8) == 0x7f:
            pkg(b, o, hs, size)
        o += size

def pkg(b, p, hs, psize):
    ts = p + u32(b, p + 8 + 4 + 256)  # typeStrings offset after id and name[128]
    offs = ts + struct.unpack_from('<H', b, ts + 2)[0]
    a, c = u32(b, offs + 4 * (A - 1)), u32(b, offs + 4 * (B - 1))
    put(b, offs + 4 * (A - 1), c); put(b, offs + 4 * (B - 1), a)
    o = p + hs
    while o < p + psize:
        t, chs, size = struct.unpack_from('<HHI', b, o)
        if t in (0x0201, 0x0202) and b[o + 8] in (A, B):
            b[o + 8] = B if b[o + 8] == A else A
        if t == 0x0201:
            count, start = u32(b, o + 12), u32(b, o + 16)
            for i in range(count):
                eo = u32(b, o + chs + 4 * i)
                if eo == 0xffffffff: continue
                e = o + start + eo
                esize, flags = struct.unpack_from('<HH', b, e)
                if flags & 1:
                    swap_at(b, e + 8)
                    n = u32(b, e + 12)
                    for k in range(n):
                        m = e + esize + 12 * k
                        swap_at(b, m); value(b, m + 4)
                else:
                    value(b, e + esize)
        o += size

def xml(b):
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        t, hs, size = struct.unpack_from('<HHI', b, o)
        if t == 0x0180:
            for k in range(o + hs, o + size, 4): swap_at(b, k)
        elif t == 0x0102:
            x = o + hs
            start, asize, count = struct.unpack_from('<HHH', b, x + 8)
            for k in range(count): value(b, x + start + asize * k + 12)
        o += size

def main(ap, rdir):
    tmp = ap + '.tmp'
    with zipfile.ZipFile(ap) as zi, zipfile.ZipFile(tmp, 'w') as zo:
        for info in zi.infolist():
            data = bytearray(zi.read(info))
            if info.filename == 'resources.arsc': arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00': xml(data)
            zo.writestr(info, bytes(data))
    os.replace(tmp, ap)
    for root, _, files in os.walk(rdir):
        for f in files:
            if f == 'R.java':
                p = os.path.join(root, f); s = open(p).read()
                s = re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), s)
                open(p, 'w').write(s)

main(sys.argv[1], sys.argv[2])
