package bhakti.sagar;

public final class R {
  private R() {}

  public static final class color {
    public static int sticks_wire = 0x7f03000f;
    public static int sticks_wire_pressd = 0x7f030010;
    public static int trancparent_color = 0x7f030011;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f040000;
    public static int activity_vertical_margin = 0x7f040001;

    private dimen() {}
  }

  public static final class drawable {
    public static int back_btn = 0x7f050000;
    public static int delete_selector = 0x7f050014;
    public static int first_bg = 0x7f050015;
    public static int ic_icon = 0x7f050018;
    public static int list_delete = 0x7f050019;
    public static int list_delete_pressed_btn = 0x7f05001a;
    public static int list_pause_btn = 0x7f05001b;
    public static int list_pause_pressed_btn = 0x7f05001c;
    public static int list_play_bnt = 0x7f05001d;
    public static int list_play_pressed_bnt = 0x7f05001e;
    public static int more_app_btn = 0x7f05001f;
    public static int more_app_pressed_btn = 0x7f050020;
    public static int moreapp_selector = 0x7f050021;
    public static int music_sing = 0x7f050022;
    public static int pad_btn = 0x7f05002f;
    public static int pad_pressed_btn = 0x7f050030;
    public static int pad_selector = 0x7f050031;
    public static int patch = 0x7f050032;
    public static int patch_pressed = 0x7f050033;
    public static int patch_selector = 0x7f050034;
    public static int pause_selector = 0x7f050035;
    public static int play_btn = 0x7f050036;
    public static int play_list_selector = 0x7f050037;
    public static int play_pressed_btn = 0x7f050038;
    public static int play_selector = 0x7f050039;
    public static int rate_selector = 0x7f05003a;
    public static int rate_us_btn = 0x7f05003b;
    public static int rate_us_pressed_btn = 0x7f05003c;
    public static int record_active_btn = 0x7f05003d;
    public static int record_btn = 0x7f05003e;
    public static int share_btn = 0x7f05003f;
    public static int share_pressed_btn = 0x7f050040;
    public static int share_selector = 0x7f050041;
    public static int text = 0x7f050042;

    private drawable() {}
  }

  public static final class id {
    public static int acsept_btn = 0x7f060021;
    public static int btn_start = 0x7f06002c;
    public static int button1 = 0x7f06002d;
    public static int button2 = 0x7f06002e;
    public static int button3 = 0x7f06002f;
    public static int button4 = 0x7f060030;
    public static int button5 = 0x7f060031;
    public static int button6 = 0x7f060032;
    public static int decline_btn = 0x7f060035;
    public static int ib_back = 0x7f060038;
    public static int ib_item_delete = 0x7f060039;
    public static int ib_item_play = 0x7f06003a;
    public static int line1 = 0x7f060058;
    public static int line2 = 0x7f060059;
    public static int line3 = 0x7f06005a;
    public static int line4 = 0x7f06005b;
    public static int listView1 = 0x7f06005c;
    public static int moreapp = 0x7f06005d;
    public static int nofile = 0x7f06005e;
    public static int note = 0x7f060061;
    public static int note_text = 0x7f060062;
    public static int play = 0x7f060066;
    public static int rate = 0x7f060067;
    public static int recording = 0x7f060068;
    public static int share = 0x7f06006b;
    public static int tv_row_title = 0x7f060079;
    public static int txt_tabla = 0x7f06007a;
    public static int web = 0x7f06007b;

    private id() {}
  }

  public static final class layout {
    public static int activity_electro = 0x7f080000;
    public static int item_box = 0x7f080002;
    public static int listvrecord = 0x7f080003;
    public static int privecy_pol = 0x7f08000a;
    public static int row_list_item = 0x7f08000b;
    public static int start_activity = 0x7f08000c;

    private layout() {}
  }

  public static final class menu {
    public static int main = 0x7f090000;

    private menu() {}
  }

  public static final class raw {
    public static int a_1 = 0x7f0a0000;
    public static int a_10 = 0x7f0a0001;
    public static int a_11 = 0x7f0a0002;
    public static int a_12 = 0x7f0a0003;
    public static int a_2 = 0x7f0a0004;
    public static int a_3 = 0x7f0a0005;
    public static int a_4 = 0x7f0a0006;
    public static int a_5 = 0x7f0a0007;
    public static int a_6 = 0x7f0a0008;
    public static int a_7 = 0x7f0a0009;
    public static int a_8 = 0x7f0a000a;
    public static int a_9 = 0x7f0a000b;
    public static int b_1 = 0x7f0a000c;
    public static int b_10 = 0x7f0a000d;
    public static int b_11 = 0x7f0a000e;
    public static int b_12 = 0x7f0a000f;
    public static int b_2 = 0x7f0a0010;
    public static int b_3 = 0x7f0a0011;
    public static int b_4 = 0x7f0a0012;
    public static int b_5 = 0x7f0a0013;
    public static int b_6 = 0x7f0a0014;
    public static int b_7 = 0x7f0a0015;
    public static int b_8 = 0x7f0a0016;
    public static int b_9 = 0x7f0a0017;
    public static int edp_01_chords = 0x7f0a0018;
    public static int edp_02_chords = 0x7f0a0019;
    public static int edp_03_chords = 0x7f0a001a;
    public static int edp_04_chords = 0x7f0a001b;
    public static int edp_05_chords = 0x7f0a001c;
    public static int edp_06_pluck = 0x7f0a001d;
    public static int edp_07_bass = 0x7f0a001e;
    public static int edp_08_fx = 0x7f0a001f;
    public static int edp_09_vocals = 0x7f0a0020;
    public static int edp_10_kick = 0x7f0a0021;
    public static int edp_11_hat = 0x7f0a0022;
    public static int edp_12_clap = 0x7f0a0023;
    public static int ewig_01_chords = 0x7f0a0024;
    public static int ewig_02_chords = 0x7f0a0025;
    public static int ewig_03_chords = 0x7f0a0026;
    public static int ewig_04_vocal = 0x7f0a0027;
    public static int ewig_05_autobss = 0x7f0a0028;
    public static int ewig_06_glidebss = 0x7f0a0029;
    public static int ewig_07_reesebss = 0x7f0a002a;
    public static int ewig_08_autobss = 0x7f0a002b;
    public static int ewig_09_fallbss = 0x7f0a002c;
    public static int ewig_10_kick = 0x7f0a002d;
    public static int ewig_11_hihat = 0x7f0a002e;
    public static int ewig_12_snare = 0x7f0a002f;
    public static int nhp_01_bandcut = 0x7f0a0030;
    public static int nhp_02_bandcut = 0x7f0a0031;
    public static int nhp_03_bandcut = 0x7f0a0032;
    public static int nhp_04_strings = 0x7f0a0033;
    public static int nhp_05_strings = 0x7f0a0034;
    public static int nhp_06_vocal = 0x7f0a0035;
    public static int nhp_07_chords = 0x7f0a0036;
    public static int nhp_08_chords = 0x7f0a0037;
    public static int nhp_09_fill = 0x7f0a0038;
    public static int nhp_10_kick = 0x7f0a0039;
    public static int nhp_11_clsdhat = 0x7f0a003a;
    public static int nhp_12_snare = 0x7f0a003b;
    public static int night_city_beat_a_bass_01 = 0x7f0a003c;
    public static int night_city_beat_a_bass_02 = 0x7f0a003d;
    public static int night_city_beat_a_bass_03 = 0x7f0a003e;
    public static int night_city_beat_a_kick_01 = 0x7f0a003f;
    public static int night_city_beat_a_lead_01 = 0x7f0a0040;
    public static int night_city_beat_a_lead_02 = 0x7f0a0041;
    public static int night_city_beat_a_lead_03 = 0x7f0a0042;
    public static int night_city_beat_a_lead_04 = 0x7f0a0043;
    public static int night_city_beat_a_one_shot_01 = 0x7f0a0044;
    public static int night_city_beat_a_rev_hat_01 = 0x7f0a0045;
    public static int night_city_beat_a_snare_01 = 0x7f0a0046;
    public static int night_city_beat_a_sweep_01 = 0x7f0a0047;
    public static int tdp_01_leads = 0x7f0a0048;
    public static int tdp_02_leads = 0x7f0a0049;
    public static int tdp_03_melody = 0x7f0a004a;
    public static int tdp_04_strings = 0x7f0a004b;
    public static int tdp_05_strings = 0x7f0a004c;
    public static int tdp_06_voice = 0x7f0a004d;
    public static int tdp_07_melody = 0x7f0a004e;
    public static int tdp_08_hats = 0x7f0a004f;
    public static int tdp_09_gunshot = 0x7f0a0050;
    public static int tdp_10_subkick = 0x7f0a0051;
    public static int tdp_11_yeah = 0x7f0a0052;
    public static int tdp_12_snare = 0x7f0a0053;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f0b0000;
    public static int name1 = 0x7f0b0013;
    public static int name2 = 0x7f0b0014;
    public static int name3 = 0x7f0b0015;
    public static int name4 = 0x7f0b0016;
    public static int name5 = 0x7f0b0017;
    public static int name6 = 0x7f0b0018;
    public static int name7 = 0x7f0b0019;

    private string() {}
  }

  public static final class style {
    public static int AppBaseTheme = 0x7f0c0000;
    public static int AppTheme = 0x7f0c0001;

    private style() {}
  }
}
