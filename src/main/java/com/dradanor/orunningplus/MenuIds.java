/*
 * Holds menu resource ids as public static int fields set from hexadecimal literals and read by
 * name wherever a menu id is needed. None of the fields is final, so any code can reassign one,
 * and none can serve as a switch case label.
 */
package com.dradanor.orunningplus;

public abstract class MenuIds {
	public static int menu_detailed_history=0x7f0e0000;
	public static int menu_main_fit4kid=0x7f0e0005;
	public static int menu_main_ic=0x7f0e0009;
	public static int menu_main_oplayer=0x7f0e0010;
	public static int menu_main_ic_exit_port=0x7f0e000b;


	public static int menu_patriarch_main=0x7f0e0017;

	public static int menu_main_fit4kid_dio_no=0x7f0e0006;

	public static int menu_main_zh=0x7f0e0015;

	public static int menu_main_exit_sport=0x7f0e0004;

	public static int menu_plan=0x7f0e0018;

	public static int menu_main_zh_nomal=0x7f0e0016;

	public static int menu_main_evmero=0x7f0e0014;

	public static int menu_main_crp=0x7f0e0002;

	public static int menu_main_ute=0x7f0e0013;

	public static int menu_main_limit=0x7f0e000d;

	public static int menu_main_fundo=0x7f0e0008;

	public static int menu_main_mtk=0x7f0e000f;

	public static int menu_main_melritec=0x7f0e0007;

	public static int menu_main=0x7f0e0001;

	public static int menu_main_limit_dial=0x7f0e000e;


	public static int menu_main_oplayer_dio_no_sport=0x7f0e0012;

	public static int menu_main_ecg_yc=0x7f0e0003;

	public static int menu_main_ic_exit_sport=0x7f0e000c;

	public static int menu_main_ic_exit=0x7f0e000a;

	/**
	 * Every literal here begins with 0x7f0e, while every literal in DrawableIds begins with
	 * 0x7f08, so no menu literal equals a drawable literal.
	 */
	public static int menu_main_oplayer_dio=0x7f0e0011;
}
