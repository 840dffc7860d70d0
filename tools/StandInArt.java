import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import javax.imageio.ImageIO;

/**
 * Makes the stand-in art show (run once from the project's folder: {@code java tools/StandInArt.java}).
 * Each image of res/drawable and res/mipmap that is still a blank 1x1 stand-in becomes one solid shape: an XML shape
 * where the code only shows it, a small PNG where the code turns it into a bitmap (notification icon, tiled shop
 * headers), a PNG with a word where a button shows by its image alone. Colours come from the name where it carries one
 * (shape_ffffff_r28, bg_e2d8cf_16), else a hue of the name's own: pale behind text, stronger for icons. Pairs and
 * selectors get a look per state. The colour stand-ins that were all black become colour state lists, and the empty
 * font a copy of the machine's DejaVu Sans.
 */
public class StandInArt {
    static final Path RES = Path.of("src/main/res");
    static final String HEAD = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Stand-in art: one solid shape, made by tools/StandInArt.java -->\n";
    static final String NS = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";

    /** Images the code turns into bitmaps: width and height in px. */
    static final Map<String, int[]> BITMAPS = new LinkedHashMap<>();
    /** Buttons that show by their image alone: their word. */
    static final Map<String, String> WORDS = new LinkedHashMap<>();
    /** Shapes whose look the code's use decides (see each line). */
    static final Map<String, String> SHAPES = new LinkedHashMap<>();

    static {
        BITMAPS.put("ic_launcher", new int[]{48, 48});            // notification's large icon (decodeResource)
        BITMAPS.put("bg_shop_outfit_top", new int[]{16, 140});    // shop headers, tiled by b_2 (toBitmap)
        BITMAPS.put("bg_shop_furniture_top", new int[]{16, 140});
        BITMAPS.put("bg_shop_ticket_top", new int[]{16, 140});
        BITMAPS.put("bg_shop_food_top", new int[]{16, 140});
        BITMAPS.put("bg_shop_food_top_wall", new int[]{16, 60});

        WORDS.put("ic_home", "Home");                  // Home's bottom tabs
        WORDS.put("ic_home_travel", "Trip");
        WORDS.put("ic_quests", "Quests");
        WORDS.put("ic_shop", "Shop");
        WORDS.put("ic_tool", "Tools");
        WORDS.put("ic_profile", "Me");
        WORDS.put("baseline_add_24", "Add");           // the icon-only add button (tinted by the button: letters cut out)
        WORDS.put("journey_add_goal_icon", "Add");     // a goal row's add / remove button
        WORDS.put("journey_delete_goal_icon", "Remove");
        WORDS.put("ic_remove_decoration", "None");     // first cell of the outfit and furniture lists: take it off

        // kind colour size: oval/rect/line, #AARRGGBB or hue:N (pale) or HUE:N (strong), w x h in dp
        SHAPES.put("checkbox_default_btn", "check");
        SHAPES.put("coin_icon", "oval #FFFFC107 24");
        SHAPES.put("coin_price_icon", "oval #FFFFC107 16");
        SHAPES.put("ic_goal_task_list_coin", "oval #FFFFC107 16");
        SHAPES.put("cat_head", "oval #33FF9800 28");    // the welcome's pattern, behind its text
        SHAPES.put("cat_mat", "oval #FFD7B98E 0");      // sized by the room
        SHAPES.put("ic_pet_bottom_shadow", "oval #33000000 0");
        SHAPES.put("cat_shadow", "oval #33000000 48x12");
        SHAPES.put("coin_top_shadow", "rect #22000000 0x8");
        SHAPES.put("divide_goal_status", "rect #FFBDBDBD 1x10");
        SHAPES.put("divide_scene_progress", "rect #FFBDBDBD 1x10");
        SHAPES.put("ic_mood_arrow_right", "oval #FFBDBDBD 8");
        SHAPES.put("ic_repeat_daily", "oval #FF43A047 12");
        SHAPES.put("ic_not_repeat_daily", "oval #FFBDBDBD 12");
        SHAPES.put("ic_time", "oval #FF1E88E5 12");
        SHAPES.put("goal_repeat_icon", "oval #FF43A047 20");
        SHAPES.put("goal_not_repeat_icon", "oval #FFBDBDBD 20");
        // mood levels: also the day's background behind its number in the mood calendar
        SHAPES.put("ic_mood_level_1", "oval #FFEF9A9A 32");
        SHAPES.put("ic_mood_level_2", "oval #FFFFCC80 32");
        SHAPES.put("ic_mood_level_3", "oval #FFFFF59D 32");
        SHAPES.put("ic_mood_level_4", "oval #FFC5E1A5 32");
        SHAPES.put("ic_mood_level_5", "oval #FF80CBC4 32");
        // calendar: checked day behind its number (today's number is white), the event points
        SHAPES.put("n_bg_checked_default", "oval #FFFFD8C7 0");
        SHAPES.put("n_bg_checked_today", "oval #FFFF6F2F 0");
        SHAPES.put("n_point_checked_default", "oval #FFFF6F2F 4");
        SHAPES.put("n_point_checked_today", "oval #FFFFFFFF 4");
        SHAPES.put("n_point_unchecked_default", "oval #FFFF6F2F 4");
        SHAPES.put("n_point_unchecked_today", "oval #FFFF6F2F 4");
        SHAPES.put("bg_red_dot", "oval #FFE53935 8");
        SHAPES.put("reflection_dot", "oval #FF5D76DA 6");
        SHAPES.put("station_point", "oval #FFBDBDBD 10");
        SHAPES.put("station_select", "oval #FFFF6F2F 10");
        SHAPES.put("bg_tool_journey", "rect #FFE3F2FD 160x90");     // the tools list's cards, under their text
        SHAPES.put("bg_tool_reflection", "rect #FFFCE4EC 160x90");
        SHAPES.put("guide_pet_select_bg", "rect #FFFFE0B2 r16");
        SHAPES.put("ic_default_notification", "oval #FFFFFFFF 24");
        // white text on it, selected or not
        SHAPES.put("selector_my_journey_tab_item", "tabs");
    }

    public static void main(String[] args) throws Exception {
        int n = 0;
        for (String dir : new String[]{"drawable", "mipmap"}) {
            File[] files = RES.resolve(dir).toFile().listFiles((d, f) -> f.endsWith(".png"));
            java.util.Arrays.sort(files);
            for (File f : files) {
                if (!blank(f)) continue;
                String name = f.getName().replace(".png", "");
                if (BITMAPS.containsKey(name)) {
                    int[] s = BITMAPS.get(name);
                    png(f, s[0], s[1], strong(name), null);
                } else if (WORDS.containsKey(name)) {
                    png(f, name.endsWith("_24") ? 24 : 0, 24, strong(name), WORDS.get(name));
                } else {
                    Files.writeString(f.toPath().resolveSibling(name + ".xml"), xml(name));
                    Files.delete(f.toPath());
                }
                n++;
            }
        }
        colours();
        Files.copy(Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"),
                Path.of("src/main/assets/font/poppins_regular.ttf"), StandardCopyOption.REPLACE_EXISTING);
        System.out.println(n + " images made");
    }

    /** A 1x1 PNG with nothing in it: the stand-ins this replaces. */
    static boolean blank(File f) throws Exception {
        BufferedImage im = ImageIO.read(f);
        return im.getWidth() == 1 && im.getHeight() == 1 && (im.getRGB(0, 0) >>> 24) == 0;
    }

    // ---- colours of a name

    static int hue(String name) {
        CRC32 crc = new CRC32();
        crc.update(name.replaceAll("_(normal|press|select|selected|unselect|on|off|nomal)$", "").getBytes());
        return (int) (crc.getValue() % 12) * 30;
    }

    static String pale(String name) { return hex(Color.getHSBColor(hue(name) / 360f, 0.18f, 0.98f)); }

    static String strong(String name) { return hex(Color.getHSBColor(hue(name) / 360f, 0.6f, 0.78f)); }

    static String hex(Color c) { return String.format("#FF%06X", c.getRGB() & 0xFFFFFF); }

    // ---- XML drawables

    static String xml(String n) {
        String s = SHAPES.get(n);
        if ("check".equals(s)) return selector("state_checked", shape("oval", "#FF43A047", null, 0, 20, 20),
                shape("oval", "#FFFFFFFF", "#FF9E9E9E", 0, 20, 20));
        if ("tabs".equals(s)) return selector("state_selected", shape("rect", "#FF3D5AA8", null, 16, 0, 0),
                shape("rect", "#FF8A8A8A", null, 16, 0, 0));
        if (s != null) {
            String[] p = s.split(" ");
            int r = p[2].startsWith("r") ? Integer.parseInt(p[2].substring(1)) : 0;
            int[] wh = r > 0 ? new int[]{0, 0} : size(p[2]);
            return doc(shape(p[0], p[1], null, r, wh[0], wh[1]));
        }
        // selectors: the sibling images per state where the name has them, else a look per state
        Matcher sel = Pattern.compile("(.*)_selector$").matcher(n);
        if (sel.matches() && exists(sel.group(1) + "_press")) return refs(sel.group(1) + "_press", sel.group(1) + "_normal");
        if (n.equals("language_selector")) return refs("language_select", "language_normal");
        if (n.equals("switch_selector")) return refs("switch_on", "switch_off");
        if (n.startsWith("ripper_")) return selector("state_pressed", shape("rect", "#1F000000", null, 0, 0, 0),
                shape("rect", "#00000000", null, 0, 0, 0));
        // a colour in the name: shape_ffffff_tlr_r28, bg_e2d8cf_16, line_e6e6e6_shape, goal_edit_bg_e2e2e2_16
        Matcher c = Pattern.compile("(?:^|_)([0-9a-f]{8}|[0-9a-f]{6})((?:_[a-z0-9]+)*)$").matcher(n);
        if (c.find()) return doc(named(n, c.group(1), c.group(2)));
        // switches, cursors, lines
        if (n.contains("thumb")) return doc(shape("oval", "#FFFFFFFF", "#FF9E9E9E", 0, 20, 20));
        if (n.contains("track") || n.equals("switch_off")) return doc(shape("rect", "#FFD9D9D9", null, 10, 36, 20));
        if (n.equals("switch_on") || n.equals("cat_switch_decoration")) return doc(shape("rect", "#FF34C759", null, 10, 36, 20));
        if (n.contains("cursor")) return doc(shape("rect", "#FF333333", null, 0, 2, 20));
        if (n.startsWith("line_") || n.contains("_line")) return doc(shape("rect", "#FFE2E2E2", null, 0, 0, 1));
        // states of a pair: pressed/selected strong, normal pale and outlined
        if (n.matches(".*_(press|select|selected|on)$")) return doc(shape("rect", strong(n), null, 12, size(n)[0], size(n)[1]));
        if (n.matches(".*_(normal|nomal|unselect|off)$") || n.contains("_un_"))
            return doc(shape("rect", pale(n), strong(n), 12, size(n)[0], size(n)[1]));
        if (n.startsWith("selector_") || n.endsWith("_selector")) {
            boolean icon = n.contains("eye") || n.contains("music") || n.contains("visible") || n.contains("collect");
            int w = icon ? 24 : 0;
            return selector("state_selected", shape(icon ? "oval" : "rect", strong(n), null, icon ? 0 : 12, w, w),
                    shape(icon ? "oval" : "rect", pale(n), strong(n), icon ? 0 : 12, w, w));
        }
        // backgrounds: pale, sized by their view
        if (background(n)) return doc(shape("rect", pale(n), null, 12, 0, 0));
        // pictures (tops, logos, empty states): a pale card; icons: a strong round
        if (picture(n)) return doc(shape("rect", pale(n), strong(n), 12, 120, 80));
        int[] wh = size(n);
        return doc(shape("oval", strong(n), null, 0, wh[0], wh[1]));
    }

    static boolean background(String n) {
        return (n.startsWith("bg_") || n.contains("_bg") || n.startsWith("shape_") || n.endsWith("_shape")
                || n.startsWith("generate_") || n.contains("toast")) && !n.contains("icon");
    }

    static boolean picture(String n) {
        return n.endsWith("_img") || n.contains("logo") || n.contains("empty") || n.contains("error")
                || n.contains("_top") || n.contains("success") || n.equals("rewards_result_icon") || n.contains("glow");
    }

    static int[] size(String n) {
        Matcher m = Pattern.compile("^(\\d+)(?:x(\\d+))?$").matcher(n);
        if (m.matches()) {
            int w = Integer.parseInt(m.group(1));
            return new int[]{w, m.group(2) == null ? w : Integer.parseInt(m.group(2))};
        }
        if (n.startsWith("guide_pet_")) return new int[]{88, 88};
        if (n.startsWith("ic_pet_avatar") || n.startsWith("info_") || n.contains("login") || n.startsWith("iv_")
                || n.startsWith("ic_journey_stage")) return new int[]{40, 40};
        if (n.startsWith("a_0") || n.startsWith("t_p_") || n.startsWith("icon_") || n.contains("station_no_food")
                || n.contains("reflection")) return new int[]{32, 32};
        return new int[]{24, 24};
    }

    /** The shape a name with a colour describes: r16 all corners, tlr/blr top/bottom, rtb right, circle, _b border. */
    static String named(String n, String colour, String rest) {
        String argb = "#" + (colour.length() == 6 ? "FF" + colour : colour).toUpperCase();
        String stroke = rest.matches(".*_(b|border)(_.*)?$") ? "#FFE0E0E0" : null;
        Matcher r = Pattern.compile("(\\d+)").matcher(rest);
        int radius = r.find() ? Integer.parseInt(r.group(1)) : 0;
        if (n.startsWith("line_") || n.contains("_line_")) return shape("rect", argb, null, 0, 0, 1);
        if (rest.contains("circle")) return shape("oval", argb, stroke, 0, radius, radius);
        String corners = rest.contains("tlr") ? "tl tr" : rest.contains("blr") ? "bl br" : rest.contains("rtb") ? "tr br"
                : rest.matches(".*_lr(_.*)?$") ? "" : "all";
        return shape("rect", argb, stroke, corners.isEmpty() ? 0 : radius, corners, 0, 0);
    }

    static String shape(String kind, String fill, String stroke, int radius, int w, int h) {
        return shape(kind, fill, stroke, radius, "all", w, h);
    }

    /** A shape; [corners]: "all", or the rounded ones of tl tr bl br. */
    static String shape(String kind, String fill, String stroke, int radius, String corners, int w, int h) {
        StringBuilder b = new StringBuilder("<shape " + NS + " android:shape=\"" + ("oval".equals(kind) ? "oval" : "rectangle") + "\">\n");
        b.append("    <solid android:color=\"").append(fill).append("\"/>\n");
        if (stroke != null) b.append("    <stroke android:width=\"1dp\" android:color=\"").append(stroke).append("\"/>\n");
        if (radius > 0 && corners.equals("all")) b.append("    <corners android:radius=\"").append(radius).append("dp\"/>\n");
        else if (radius > 0) {
            b.append("    <corners");
            for (String k : corners.split(" "))
                b.append(" android:").append(Map.of("tl", "topLeftRadius", "tr", "topRightRadius", "bl", "bottomLeftRadius",
                        "br", "bottomRightRadius").get(k)).append("=\"").append(radius).append("dp\"");
            b.append("/>\n");
        }
        if (w > 0 || h > 0) b.append("    <size android:width=\"").append(w).append("dp\" android:height=\"").append(h).append("dp\"/>\n");
        return b.append("</shape>").toString();
    }

    static String doc(String shape) {
        return HEAD + shape + "\n";
    }

    static String selector(String state, String on, String off) {
        return HEAD + "<selector " + NS + ">\n"
                + "    <item android:" + state + "=\"true\">\n" + indent(on.replace(" " + NS, "")) + "    </item>\n"
                + "    <item>\n" + indent(off.replace(" " + NS, "")) + "    </item>\n</selector>\n";
    }

    static String refs(String on, String off) {
        return HEAD + "<selector " + NS + ">\n"
                + "    <item android:state_pressed=\"true\" android:drawable=\"@drawable/" + on + "\"/>\n"
                + "    <item android:state_selected=\"true\" android:drawable=\"@drawable/" + on + "\"/>\n"
                + "    <item android:state_checked=\"true\" android:drawable=\"@drawable/" + on + "\"/>\n"
                + "    <item android:drawable=\"@drawable/" + off + "\"/>\n</selector>\n";
    }

    static String indent(String s) {
        return ("        " + s.replace("\n", "\n        ")).stripTrailing() + "\n";
    }

    static boolean exists(String name) {
        return RES.resolve("drawable/" + name + ".png").toFile().exists() || RES.resolve("drawable/" + name + ".xml").toFile().exists();
    }

    // ---- PNGs

    static final Font WORD_FONT;

    static {
        try {
            WORD_FONT = Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf")).deriveFont(13f);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** A solid rounded shape; with a word, the word is cut out of it (readable whether or not a button tints it). */
    static void png(File f, int w, int h, String argb, String word) throws Exception {
        Font font = WORD_FONT;
        if (word != null) {
            // as wide as the word, or the word made to fit a square icon (a button draws its icon square)
            Graphics2D probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
            if (w == 0) w = probe.getFontMetrics(font).stringWidth(word) + 16;
            while (probe.getFontMetrics(font).stringWidth(word) > w - 4) font = font.deriveFont(font.getSize2D() - 0.5f);
        }
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = im.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color((int) Long.parseLong(argb.substring(1), 16), true));
        if (word == null) g.fillRect(0, 0, w, h);
        else {
            g.fillRoundRect(0, 0, w, h, 12, 12);
            g.setComposite(AlphaComposite.DstOut);
            g.setColor(Color.BLACK);
            g.setFont(font);
            FontMetrics fm = g.getFontMetrics();
            g.drawString(word, (w - fm.stringWidth(word)) / 2, (h - fm.getHeight()) / 2 + fm.getAscent());
        }
        g.dispose();
        ImageIO.write(im, "png", f);
    }

    // ---- colours: the selector stand-ins (all black) become colour state lists

    static final String[][] STATES = {
            {"selector_common_btn_bg_color", "enabled", "#FFFF6F2F", "#FFBDBDBD"},
            {"selector_common_btn_cancel_bg_color", "enabled", "#FFE0E0E0", "#FFF5F5F5"},
            {"selector_delete_btn_bg_color", "enabled", "#FFE53935", "#FFEF9A9A"},
            {"selector_fill_btn_color", "enabled", "#FF2F7CF6", "#FFB0C7F0"},
            {"selector_white_btn_bg_color", "enabled", "#FFFFFFFF", "#FFEEEEEE"},
            {"selector_white_fill_btn_color", "enabled", "#FFFFFFFF", "#FFEEEEEE"},
            {"selector_reflection_btn_start_bg_color", "enabled", "#FF5D76DA", "#FFC5CDEF"},
            {"selector_my_goals_tab_text", "selected", "#FF222222", "#FF9E9E9E"},
            {"selector_shop_tab_text", "selected", "#FF222222", "#FF9E9E9E"},
            {"selector_onboarding_gender_color", "selected", "#FFFF6F2F", "#FF9E9E9E"},
            {"selector_product_price_color", "selected", "#FFFF6F2F", "#FF333333"},
            {"selector_product_stroke_color", "selected", "#FFFF6F2F", "#FFE0E0E0"},
            {"icon_sort_color_selector", "selected", "#FF333333", "#FFADAFB2"},
            {"any_time_switch_track_tint", "checked", "#FF34C759", "#FFD9D9D9"},
            {"cat_switch_track_tint", "checked", "#FF34C759", "#FFD9D9D9"},
            {"cat_outlined_stroke_color", "checked", "#FFFF6F2F", "#FFD9D9D9"},
            {"white_mtrl_btn_ripple_color", "pressed", "#1F000000", "#00000000"},
            {"white_mtrl_card_view_ripple", "pressed", "#1F000000", "#00000000"},
    };

    static void colours() throws Exception {
        Path values = RES.resolve("values/colors.xml");
        String v = Files.readString(values);
        Files.createDirectories(RES.resolve("color"));
        for (String[] s : STATES) {
            String line = "    <color name=\"" + s[0] + "\">#FF000000</color>\n";
            if (!v.contains(line)) continue;
            v = v.replace(line, "");
            // enabled: the off colour is the disabled one
            String items = s[1].equals("enabled") ? item(" android:state_enabled=\"false\"", s[3]) + item("", s[2])
                    : item(" android:state_" + s[1] + "=\"true\"", s[2]) + item("", s[3]);
            Files.writeString(RES.resolve("color/" + s[0] + ".xml"),
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<selector " + NS + ">\n" + items + "</selector>\n");
        }
        Files.writeString(values, v);
    }

    static String item(String state, String colour) {
        return "    <item" + state + " android:color=\"" + colour + "\"/>\n";
    }
}
