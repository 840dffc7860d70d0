#!/usr/bin/env python3
"""Lists layouts whose views have no order (issue: screens usable on a 360 x 740 dp phone):
a LinearLayout with no orientation, a view that fills its LinearLayout ahead of others,
and three or more views with no place in a frame, relative or constraint layout."""
import sys, glob, os
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
RELATIVE = ('layout_below', 'layout_above', 'layout_toEndOf', 'layout_toStartOf', 'layout_toRightOf', 'layout_toLeftOf',
            'layout_alignParentTop', 'layout_alignParentBottom', 'layout_alignParentStart', 'layout_alignParentEnd',
            'layout_centerInParent', 'layout_centerHorizontal', 'layout_centerVertical', 'layout_alignTop', 'layout_alignBottom',
            'layout_alignStart', 'layout_alignEnd', 'layout_alignParentLeft', 'layout_alignParentRight')


def kind(tag):
    t = tag.split('.')[-1]
    if t in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') or t.endswith('LinearLayout'):
        return 'linear'
    if t.endswith('ConstraintLayout') or t == 'MotionLayout':
        return 'constraint'
    if t.endswith('RelativeLayout'):
        return 'relative'
    if t in ('FrameLayout', 'CardView', 'MaterialCardView', 'CoordinatorLayout') or t.endswith('FrameLayout'):
        return 'frame'
    return None


def placed(child, k):
    a = child.attrib
    if k == 'constraint':
        return any(n.startswith(APP + 'layout_constraint') for n in a) or child.tag.endswith('Guideline') or child.tag.endswith('Barrier') or child.tag.endswith('Group')
    if k == 'relative':
        return any(a.get(A + n) for n in RELATIVE)
    if k == 'frame':
        return A + 'layout_gravity' in a or APP + 'layout_behavior' in a or APP + 'layout_anchor' in a or a.get(A + 'visibility') == 'gone'
    return True


def check(path):
    faults = []
    def walk(e):
        k = kind(e.tag)
        kids = list(e)
        name = e.attrib.get(A + 'id', e.tag.split('.')[-1])
        if k == 'linear' and len(kids) > 1:
            o = e.attrib.get(A + 'orientation')
            if o is None:
                faults.append(f'{name}: LinearLayout with no orientation')
            dim = A + ('layout_height' if o == 'vertical' else 'layout_width')
            for c in kids[:-1]:
                if c.attrib.get(dim) == 'match_parent' and c.attrib.get(A + 'visibility') != 'gone':
                    faults.append(f'{name}: {c.attrib.get(A + "id", c.tag)} fills it ahead of others')
        if k in ('constraint', 'relative', 'frame'):
            loose = [c for c in kids if not placed(c, k)]
            if len(loose) >= 3:
                faults.append(f'{name}: {len(loose)} views with no place in a {k} layout')
        for c in kids:
            walk(c)
    walk(ET.parse(path).getroot())
    return faults


files = sys.argv[1:] or sorted(glob.glob(os.path.join(os.path.dirname(__file__), '..', 'src/main/res/layout/*.xml')))
bad = 0
for f in files:
    for fault in check(f):
        bad += 1
        print(f'{os.path.basename(f)}: {fault}')
print(f'{bad} faults in {len(files)} layouts', file=sys.stderr)
