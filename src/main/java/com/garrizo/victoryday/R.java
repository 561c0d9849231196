package com.garrizo.victoryday;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int ivan_1=0x7f040000;
        public static final int ivan_2=0x7f040001;
        public static final int ivan_3=0x7f040002;
        public static final int ivan_4=0x7f040003;
        public static final int ivan_5=0x7f040004;
        public static final int john_1=0x7f040005;
        public static final int john_2=0x7f040006;
        public static final int john_3=0x7f040007;
        public static final int menu=0x7f040008;
        public static final int snd_blaster=0x7f040009;
        public static final int snd_bonus=0x7f04000a;
        public static final int snd_dog_barking=0x7f04000b;
        public static final int snd_dog_dying_1=0x7f04000c;
        public static final int snd_dog_dying_2=0x7f04000d;
        public static final int snd_dying_1=0x7f04000e;
        public static final int snd_dying_10=0x7f04000f;
        public static final int snd_dying_2=0x7f040010;
        public static final int snd_dying_3=0x7f040011;
        public static final int snd_dying_4=0x7f040012;
        public static final int snd_dying_5=0x7f040013;
        public static final int snd_dying_6=0x7f040014;
        public static final int snd_dying_7=0x7f040015;
        public static final int snd_dying_8=0x7f040016;
        public static final int snd_dying_9=0x7f040017;
        public static final int snd_ending=0x7f040018;
        public static final int snd_ending_hifi=0x7f040019;
        public static final int snd_ending_new=0x7f04001a;
        public static final int snd_ending_old=0x7f04001b;
        public static final int snd_explosion_1=0x7f04001c;
        public static final int snd_explosion_2=0x7f04001d;
        public static final int snd_fire=0x7f04001e;
        public static final int snd_flamethrower=0x7f04001f;
        public static final int snd_hit_1=0x7f040020;
        public static final int snd_hit_2=0x7f040021;
        public static final int snd_hit_3=0x7f040022;
        public static final int snd_hit_metal_1=0x7f040023;
        public static final int snd_hit_metal_2=0x7f040024;
        public static final int snd_hit_metal_3=0x7f040025;
        public static final int snd_hurt_1=0x7f040026;
        public static final int snd_hurt_2=0x7f040027;
        public static final int snd_hurt_3=0x7f040028;
        public static final int snd_hurt_4=0x7f040029;
        public static final int snd_hurt_5=0x7f04002a;
        public static final int snd_hurt_6=0x7f04002b;
        public static final int snd_hurt_7=0x7f04002c;
        public static final int snd_loading=0x7f04002d;
        public static final int snd_rpg=0x7f04002e;
        public static final int snd_shoot_machine=0x7f04002f;
        public static final int snd_shoot_machine_old=0x7f040030;
        public static final int snd_shoot_pistol=0x7f040031;
        public static final int snd_shoot_rifle=0x7f040032;
        public static final int snd_shoot_submachine_1=0x7f040033;
        public static final int snd_shoot_submachine_2=0x7f040034;
        public static final int snd_tank_explosion=0x7f040035;
        public static final int snd_zombie_1=0x7f040036;
        public static final int snd_zombie_2=0x7f040037;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
