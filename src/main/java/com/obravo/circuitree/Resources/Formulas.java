/*
 * Holds two static lookup tables of Android resource IDs, one for analog circuits
 * (CIRCUIT_FORMULAS) and one for digital logic circuits (DIGITAL_INFO), plus the flag values used
 * inside them. Each outer entry is one category, a 2D table whose first row is {description
 * string, category index}. Every later row is one section, laid out as {visibility flag, title
 * string, content IDs...}, with the content IDs in display order. String and drawable IDs are
 * mixed in the same int array, and nothing in a row marks which kind each content entry is. Rows
 * differ in length, so a reader must use each row's own length rather than a fixed width.
 */
package com.obravo.circuitree.Resources;

import com.obravo.circuitree.R;

/**
 * Holds only static constants and no methods, so nothing here reads the tables. In
 * CIRCUIT_FORMULAS the category index in a header row does not follow the table's position.
 * Half-wave rectifier sits at outer position 6 but carries index 37, and astable BJT sits at
 * position 9 but carries index 6, so a lookup by that index has to search the headers rather than
 * use it as an array offset. In DIGITAL_INFO the indices 0 to 19 do match the positions. Example:
 * CIRCUIT_FORMULAS[0][2] is {0, v_div_title_2, drawable v_div_vout, string v_div_text_2}, which is
 * a flag of 0, a title, then a picture followed by a text. Content rows range from a title with a
 * single entry up to the integrator and differentiator rows, which hold a title and four content
 * IDs (string, drawable, string, drawable).
 */
public class Formulas {
    /**
     * Shares the value 0 with the bare literal 0 that starts most section rows, so those rows
     * carry this flag even though they don't name the constant. Changing this value would make it
     * stop matching those literal 0 flags.
     */
    public static final int ALL_VISIBLE = 0x00;
    /**
     * Distinct from the other two flag values, so a row's first element can be compared against
     * each flag on its own. No row in either table carries this value.
     */
    public static final int FORMULAS_VISIBLE_ONLY = 0x01;
    /**
     * Written either as NONE_VISIBLE or as Formulas.NONE_VISIBLE in the rows; both forms resolve
     * to the same value 2. Most rows with this flag hold only a title and one text string, but
     * some also hold drawables, such as the third half-wave rectifier row and the second op-amp
     * monostable row. So the flag does not depend on what content the row holds. The C-V converter
     * category has four such rows after its single row flagged 0.
     */
    public static final int NONE_VISIBLE = 0x02;

    //---INFO ON CIRCUITS---//
    //Arrays contain references to the resources.
    //Each category is a 2D table.
    // | Description | Index |
    // | Visibility | Title | Contents1 | Contents2 | ... |
    //The first row holds the description and the category index, every further row
    //holds a visibility flag, a title and the integer resource IDs of its contents.
    public static final int[][][] CIRCUIT_FORMULAS = {
            //=====ANALOG=====//
            //=Voltage divider=//
            {{R.string.v_div_description, 0},
            {0, R.string.v_div_title_1, R.drawable.v_div_current},
            {0, R.string.v_div_title_2, R.drawable.v_div_vout, R.string.v_div_text_2}},

            // =Current divider=//
            {{R.string.c_div_description, 1},
            {0, R.string.c_div_title_1, R.drawable.c_div_voltage_eq, R.string.c_div_text_1},
            {0, R.string.c_div_title_2, R.drawable.c_div_i1_eq,
                    R.drawable.c_div_i2_eq,
                    R.string.c_div_text_2}},

            //=LED connection=//
            {{R.string.led_con_description, 2},
            {0, R.string.led_con_title1,
                    R.drawable.led_con_current,
                    R.string.led_con_text1}},


            // =BJT connection=//
            {{R.string.bjt_con_description, 3},
            {0, R.string.bjt_con_title1,
                    R.drawable.bjt_con_base_current,
                    R.string.bjt_con_text1},
            {0, R.string.bjt_con_title2,
                    R.drawable.collector_current_eq,
                    R.string.bjt_con_text2},
            {0, R.string.bjt_con_title3, R.drawable.max_bjt_current_eq, R.string.bjt_con_text3}},

             //=Capacitor charge=//
            {{R.string.cap_charge_description, 4},
            {0, R.string.cap_charge_title1, R.drawable.cap_charge_voltage, R.string.cap_charge_text1},
            {0, R.string.cap_charge_title2, R.drawable.cap_charge_current,
                    R.string.cap_charge_text2},
            {0, R.string.cap_charge_title3, R.string.cap_charge_text3}},

             //=RL-Circuit=//
            {{R.string.rl_circuit_description, 5},
            {0, R.string.rl_circuit_title1,  R.drawable.rl_circuit_current,
                    R.string.rl_circuit_text1},
            {0, R.string.rl_circuit_title2, R.drawable.rl_circuit_voltage,
                    R.string.rl_circuit_text2},
            {0, R.string.rl_circuit_title3, R.string.rl_circuit_text3}},

            //=HALF-WAVE RECTIFIER=//
            {{R.string.half_wave_description, 37},
            {Formulas.NONE_VISIBLE, R.string.half_wave_title1, R.string.half_wave_text1},
            {0, R.string.half_wave_title2, R.drawable.half_wave_ripple, R.string.half_wave_text2},
            {Formulas.NONE_VISIBLE, R.string.half_wave_title3,
                    R.drawable.half_wave_ripple_approx, R.string.half_wave_text3}},

            //=FULL-WAVE RECTIFIER=//
            {{R.string.full_wave_description, 40},
            {NONE_VISIBLE, R.string.full_wave_title1, R.string.full_wave_text1},
            {0, R.string.full_wave_title2, R.drawable.full_wave_ripple, R.string.full_wave_text2},
            {NONE_VISIBLE, R.string.full_wave_title3, R.string.full_wave_text3}},

            //=VOLTAGE REGULATOR BJT=//
            {{R.string.bjt_reg_description, 38},
            {0, R.string.bjt_reg_title1,  R.drawable.bjt_reg_output, R.string.bjt_reg_text1},
            {0, R.string.bjt_reg_title2, R.drawable.bjt_reg_ripple, R.string.bjt_reg_text2},
            {NONE_VISIBLE, R.string.bjt_reg_title3, R.string.bjt_reg_text3}},

            //=ASTABLE BJT=//
            {{R.string.astable_bjt_description, 6},
            {Formulas.NONE_VISIBLE, R.string.astable_bjt_title1, R.string.astable_bjt_text1},
            {0, R.string.astable_bjt_title2, R.drawable.astable_bjt_t1_t2, R.string.astable_bjt_text2},
            {0, R.string.astable_bjt_title3, R.drawable.astable_bjt_dc_eq},
            {0, R.string.astable_bjt_title4, R.drawable.astable_bjt_f_eq,R.string.astable_bjt_text4}},

            //=ASTABLE OP. AMP=//
            {{R.string.astable_oa_description, 7},
            {0, R.string.astable_oa_title1, R.string.astable_oa_text1,
                   R.drawable.astable_oa_threshold},
            {NONE_VISIBLE, R.string.astable_oa_title2, R.string.astable_oa_text2},
            {0, R.string.astable_oa_title3, R.drawable.astable_oa_frequency, R.string.astable_oa_text3,
                    R.drawable.astable_oa_f_simple},
            {0, R.string.astable_oa_title4, R.string.astable_oa_text4}},

             //=ASTABLE OP. AMP, DUTY CYCLE=//
            {{R.string.astable_oa_dc_description, 8},
            {NONE_VISIBLE, R.string.astable_oa_dc_title1,  R.string.astable_oa_dc_text1},
            {0, R.string.astable_oa_dc_title2,R.drawable.astable_oa_dc_times,
                    R.string.astable_oa_dc_text2},
            {0, R.string.astable_oa_dc_title3, R.drawable.astable_oa_dc_f},
            {0, R.string.astable_oa_dc_title4, R.string.astable_oa_dc_text4,
                    R.drawable.astable_oa_dc_dc}},

            // =555 TIMER, ASTABLE=//
            {{R.string.astable_555_description, 9},
            {NONE_VISIBLE, R.string.astable_555_title1,  R.string.astable_555_text1},
            {0, R.string.astable_555_title2,  R.string.astable_555_text2,
                    R.drawable.astable_555_times},
            {0, R.string.astable_555_title3,R.drawable.astable_555_f},
            {0, R.string.astable_555_title4,  R.drawable.astable_555_dc}},

            // =MONOSTABLE BJT=//
            {{R.string.monostable_bjt_description, 10},
            {NONE_VISIBLE, R.string.monostable_bjt_title1,  R.string.monostable_bjt_text1},
            {0, R.string.monostable_bjt_title3,  R.drawable.monostable_bjt_duration},
            {0, R.string.monostable_bjt_title2, R.string.monostable_bjt_text2}},

            //=OP. AMP MONOSTABLE=//
            {{R.string.monostable_oa_description, 11},
            {NONE_VISIBLE, R.string.monostable_oa_title1,  R.string.monostable_oa_text1},
            {NONE_VISIBLE, R.string.monostable_oa_title2,  R.string.monostable_oa_text2,
                    R.drawable.monostable_oa_recovery},
            {0, R.string.monostable_oa_title3,R.drawable.monostable_oa_pulse,
                    R.string.monostable_oa_text3, R.drawable.monostable_oa_pulse_simple},
            {0, R.string.monostable_oa_title4,R.string.monostable_oa_text4},
            {0, R.string.monostable_oa_title5, R.string.monostable_oa_text5}},

             //=555 TIMER, MONOSTABLE=//
            {{R.string.monostable_555_description, 12},
            {0, R.string.monostable_555_title1,  R.string.monostable_555_text1},
            {NONE_VISIBLE, R.string.monostable_555_title2,  R.string.monostable_555_text2},
            {0, R.string.monostable_555_title3, R.drawable.monostable_555_pulse }},

            //=TRIANGLE WAVE GENERATOR=//
            {{R.string.tri_gen_description, 17},
            {NONE_VISIBLE, R.string.tri_gen_title1,  R.string.tri_gen_text1},
            {0, R.string.tri_gen_title2,  R.string.tri_gen_text2, R.drawable.tri_gen_threshold},
            {0, R.string.tri_gen_title3, R.drawable.tri_gen_f,
                    R.string.tri_gen_text3, R.drawable.tri_gen_rise }},

            //=SAW WAVE GENERATOR=//
            {{R.string.saw_gen_description, 18},
            {NONE_VISIBLE, R.string.saw_gen_title1,  R.string.saw_gen_text1},
            {0, R.string.saw_gen_title2, R.drawable.saw_gen_times},
            {0, R.string.saw_gen_title3,R.drawable.saw_gen_f}},

            //=LOW PASS FILTER, FIRST ORDER=//
            {{R.string.low_pass_description, 19},
            {0, R.string.low_pass_title1, R.string.low_pass_text1, R.drawable.first_order_cutoff},
            {0, R.string.low_pass_title2, R.drawable.low_pass_transfer}},


            //=HIGH PASS FILTER, FIRST ORDER=//
            {{R.string.high_pass_description, 20},
            {0, R.string.high_pass_title1, R.string.high_pass_text1, R.drawable.first_order_cutoff},
            {0, R.string.high_pass_title2, R.drawable.high_pass_transfer}},

            //=BAND PASS FILTER, FIRST ORDER=//
            {{R.string.band_pass_description, 21},
            {0, R.string.band_pass_title3, R.string.band_pass_text3},
            {0, R.string.band_pass_title1, R.string.band_pass_text1, R.drawable.band_pass_cutoff},
            {0, R.string.band_pass_title2, R.drawable.band_pass_transfer}},


            //=NOTCH FILTER, FIRST ORDER=//
            {{R.string.notch_description, 22},
            {0, R.string.notch_title3, R.string.notch_text3},
            {0, R.string.notch_title1, R.string.notch_text1, R.drawable.notch_cutoff},
            {0, R.string.notch_title2, R.drawable.notch_transfer}},

            //=LOW PASS FILTER, SECOND ORDER=//
            {{R.string.low_pass_2_description, 23},
            {0, R.string.low_pass_2_title1, R.drawable.second_order_cutoff},
            {0, R.string.low_pass_2_title2, R.drawable.low_pass_2_transfer},
            {0, R.string.low_pass_2_title3,  R.drawable.low_pass_2_q}},


            //=HIGH PASS FILTER, SECOND ORDER=//
            {{R.string.high_pass_2_description, 24},
            {0, R.string.high_pass_2_title1, R.drawable.second_order_cutoff},
            {0, R.string.high_pass_2_title2, R.drawable.high_pass_2_transfer},
            {0, R.string.high_pass_2_title3, R.drawable.high_pass_2_q}},

            //=BAND PASS FILTER, SECOND ORDER=//
            {{R.string.band_pass_2_description, 25},
            {0, R.string.band_pass_2_title1, R.string.band_pass_2_text1, R.drawable.band_pass_2_peak_f},
            {0, R.string.band_pass_2_title2, R.drawable.band_pass_2_transfer},
            {0, R.string.band_pass_2_title3, R.drawable.band_pass_2_q}},

            // =INVERTING AMP.=//
            {{R.string.inverting_description, 26},
            {0, R.string.inverting_title1, R.drawable.inverting_gain},
            {NONE_VISIBLE, R.string.inverting_title2, R.string.inverting_text2},
            {0, R.string.inverting_title3, R.string.inverting_text3}},

            //=NON-INVERTING AMP=//
            {{R.string.non_inverting_description, 27},
            {0, R.string.non_inverting_title1, R.drawable.non_inverting_gain},
            {NONE_VISIBLE, R.string.non_inverting_title2, R.string.non_inverting_text2},
            {0, R.string.non_inverting_title3, R.string.non_inverting_text3}},

            //=DIFFERENTIAL AMP=//
            {{R.string.differential_description, 28},
            {0, R.string.differential_title1, R.string.differential_text1},
            {0, R.string.differential_title2, R.string.differential_text2, R.drawable.differential_gain},
            {NONE_VISIBLE, R.string.differential_title3, R.string.differential_text3}},

            //=INV. SUMMING AMP=//
            {{R.string.inv_summer_description, 29},
            {NONE_VISIBLE, R.string.inv_summer_title1, R.string.inv_summer_text1},
            {0, R.string.inv_summer_title2,R.drawable.inv_summer_vout},
            {0, R.string.inv_summer_title3, R.drawable.inv_summer_gain}},

            //=NON-INV. SUMMER=//
            {{R.string.non_inv_summer_description, 30},
            {0, R.string.non_inv_summer_title2,R.drawable.non_inverting_summer_vout},
            {0, R.string.inv_summer_title3, R.drawable.non_inv_summer_gain}},

            //=INSTRUMENTATION AMP=//
            {{R.string.ina_description, 31},
            {0, R.string.ina_title1, R.string.ina_text1, R.drawable.ina_gain},
            {NONE_VISIBLE, R.string.ina_title2, R.string.ina_text2},
            {NONE_VISIBLE, R.string.ina_title3, R.string.ina_text3}},

            //=SUPERDIODE=//
            {{R.string.superdiode_description, 39},
            {NONE_VISIBLE, R.string.superdiode_title1, R.string.superdiode_text1},
            {0, R.string.superdiode_title2, R.drawable.inverting_gain}},

            //=OPA GAIN + OFFSET=//
            {{R.string.gain_offset_description, 32},
            {0, R.string.gain_offset_title1,  R.drawable.gain_offset_output},
            {0, R.string.gain_offset_title2,  R.drawable.gain_offset_g_off}},

            //=R-V CONVERTER, RESISTANCE TO VOLTAGE=//
            {{R.string.r_v_conv_description, 33},
            {0, R.string.r_v_conv_title1, R.drawable.r_v_output, R.string.r_v_conv_text1},
            {NONE_VISIBLE, R.string.r_v_conv_title2, R.string.r_v_conv_text2},
            {0, R.string.r_v_conv_title3,
                    R.string.r_v_conv_text3, R.drawable.r_v_slope_zero}},

            //=I-V CONVERTERS=//
            {{R.string.i_v_conv_description, 34},
            {0, R.string.i_v_conv_title1, R.drawable.i_v_output},
            {0, R.string.i_v_conv_title2, R.string.i_v_conv_text2}},

            //=I-V CONVERTERS, NON-INVERTING=//
            {{R.string.i_v_non_conv_description, 35},
            {0, R.string.i_v_non_conv_title1, R.drawable.i_v_non_output},
            {0, R.string.i_v_non_conv_title2, R.string.i_v_non_conv_text2}},

             //=C-V CONVERTER=//
            {{R.string.c_v_conv_description, 36},
            {0, R.string.c_v_conv_title4, R.drawable.c_v_conv_output},
            {NONE_VISIBLE, R.string.c_v_conv_title1, R.string.c_v_conv_text1},
            {NONE_VISIBLE, R.string.c_v_conv_title2, R.string.c_v_conv_text2},
            {NONE_VISIBLE, R.string.c_v_conv_title3, R.string.c_v_conv_text3},
            {NONE_VISIBLE, R.string.c_v_conv_title5, R.string.c_v_conv_text5}},

             //=INTEGRATOR / DIFFERENTIATOR=//
             {{R.string.integrator_description, 41},
             {0, R.string.integrator_title1, R.string.integrator_text1_1,
                     R.drawable.integrator_cutoff,
                     R.string.integrator_text1_2, R.drawable.integrator_crossover},
             {0, R.string.integrator_title2, R.drawable.integrator_tf},
             {0, R.string.integrator_title3, R.string.integrator_text3}},


             {{R.string.diff_description, 42},
             {0, R.string.diff_title1, R.string.diff_text1_1,
                     R.drawable.differentiator_cutoff,
                     R.string.diff_text1_2, R.drawable.differentiator_crossover},
             {0, R.string.diff_title2, R.drawable.differentiator_tf},
             {0, R.string.diff_title3, R.string.diff_text3}},

             //=LCR CIRCUIT=//
             {{R.string.lcr_description, 43},
            {0, R.string.lcr_title1, R.drawable.lcr_cutoff},
            {0, R.string.lcr_title2, R.drawable.lcr_transfer},
            {0, R.string.lcr_title3, R.string.lcr_text3_1,
                    R.drawable.lcr_q_factor, R.string.lcr_text3_2}},


    };

    //---INFO ON DIGITALS---//
    public static final int[][][] DIGITAL_INFO = {
            //=====LOGIC CIRCUITS=====//
            //=FULL ADDER=//
            {{R.string.full_adder_description, 0},
            {0, R.string.full_adder_title1,  R.string.full_adder_text1},
            {0, R.string.full_adder_title2,  R.string.full_adder_text2},
            {0, R.string.full_adder_title3,R.string.full_adder_text3}},

            //=COMPARATOR=//
            {{R.string.comparator_description, 1},
            {0, R.string.comparator_title1,  R.string.comparator_text1},
            {NONE_VISIBLE, R.string.comparator_title2,  R.string.comparator_text2}},

            //=MULTIPLEXER=//
            {{R.string.mux_description, 2},
            {0, R.string.mux_title1,  R.string.mux_text1},
            {0, R.string.mux_title2,  R.string.mux_text2},
            {NONE_VISIBLE, R.string.mux_title3,  R.string.mux_text3}},

            //=DE-MULTIPLEXER=//
            {{R.string.demux_description, 3},
            {0, R.string.demux_title1,  R.string.demux_text1},
            {0, R.string.demux_title2,  R.string.demux_text2},
            {NONE_VISIBLE, R.string.demux_title3,  R.string.demux_text3}},

            //=DECODER=//
            {{R.string.decoder_description, 4},
            {0, R.string.decoder_title1,  R.string.decoder_text1},
            {0, R.string.decoder_title2,  R.string.decoder_text2},
            {NONE_VISIBLE, R.string.decoder_title3,  R.string.decoder_text3}},

            //=ENCODER=//
            {{R.string.encoder_description, 5},
            {0, R.string.encoder_title1,  R.string.encoder_text1},
            {0, R.string.encoder_title3,  R.string.encoder_text3},
            {NONE_VISIBLE, R.string.encoder_title2,  R.string.encoder_text2},
            {NONE_VISIBLE, R.string.encoder_title4,  R.string.encoder_text4}},

            //=SR Latch=//
            {{R.string.sr_latch_description, 6},
            {0, R.string.sr_latch_title1,  R.string.sr_latch_text1},
            {0, R.string.sr_latch_title2,  R.string.sr_latch_text2},
            {0, R.string.sr_latch_title3,  R.string.sr_latch_text3}},

            //=SR Latch (NAND)=//
            {{R.string.sr_latch_nand_description, 7},
            {0, R.string.sr_latch_nand_title1,  R.string.sr_latch_nand_text1},
            {0, R.string.sr_latch_nand_title2,  R.string.sr_latch_nand_text2},
            {0, R.string.sr_latch_nand_title3,  R.string.sr_latch_nand_text3}},

            //=SR, Gated Latch=//
            {{R.string.sr_gated_latch_description, 8},
            {0, R.string.sr_gated_latch_title1,  R.string.sr_gated_latch_text1},
            {0, R.string.sr_gated_latch_title2,  R.string.sr_gated_latch_text2}},

            //=D Gated latch=//
            {{R.string.d_gated_latch_description, 9},
            {0, R.string.d_gated_latch_title1,  R.string.d_gated_latch_text1},
            {0, R.string.d_gated_latch_title2,  R.string.d_gated_latch_text2}},

            //==D FLIP-FLOP==//
            {{R.string.d_ff_description, 10},
            {0, R.string.d_ff_title1,  R.string.d_ff_text1},
            {NONE_VISIBLE, R.string.d_ff_title2,  R.string.d_ff_text2}},

            //=JK FLIP-FLOP=//
            {{R.string.jk_ff_description, 11},
            {0, R.string.jk_ff_title1,  R.string.jk_ff_text1},
            {NONE_VISIBLE, R.string.jk_ff_title2,  R.string.jk_ff_text2},
            {0, R.string.jk_ff_title3,  R.string.jk_ff_text3}},

            //=T FLIP-FLOP=//
            {{R.string.t_ff_description, 12},
            {0, R.string.t_ff_title1,  R.string.t_ff_text1}},


            //==D MASTER-SLAVE (EDGE TRIGGERED)==//
            {{R.string.d_ms_description, 13},
            {0, R.string.d_ms_title1,  R.string.d_ms_text1},
            {NONE_VISIBLE, R.string.d_ms_title2,  R.string.d_ms_text2}},

            //==JK MASTER-SLAVE (EDGE TRIGGERED)==//
            {{R.string.jk_ms_description, 14},
            {0, R.string.jk_ms_title1,  R.string.jk_ms_text1}},

            //=PISO REGISTER (LEFT-RIGHT)=//
            {{R.string.shift_reg_piso_description, 15},
            {0, R.string.shift_reg_piso_title1,  R.string.shift_reg_piso_text1},
            {0, R.string.shift_reg_piso_title2,  R.string.shift_reg_piso_text2},
            {NONE_VISIBLE, R.string.shift_reg_piso_title3,  R.string.shift_reg_piso_text3}},

            //=SIPO REGISTER=//
            {{R.string.shift_reg_sipo_description, 16},
            {0, R.string.shift_reg_sipo_title1,  R.string.shift_reg_sipo_text1},
            {NONE_VISIBLE, R.string.shift_reg_sipo_title2,  R.string.shift_reg_sipo_text2},
            {NONE_VISIBLE, R.string.shift_reg_sipo_title3,  R.string.shift_reg_sipo_text3}},

            //=RING COUNTER=//
            {{R.string.ring_counter_description, 17},
            {0, R.string.ring_counter_title1,  R.string.ring_counter_text1},
            {0, R.string.ring_counter_title2,  R.string.ring_counter_text2},
            {NONE_VISIBLE, R.string.ring_counter_title3,  R.string.ring_counter_text3}},

            //=JOHNSON COUNTER=//
            {{R.string.johnson_counter_description, 18},
            {0, R.string.johnson_counter_title1,  R.string.johnson_counter_text1},
            {0, R.string.johnson_counter_title2,  R.string.johnson_counter_text2},
            {NONE_VISIBLE, R.string.johnson_counter_title3,  R.string.johnson_counter_text3}},

            //=BINARY COUNTER=//
            {{R.string.binary_counter_description, 19},
            {NONE_VISIBLE, R.string.binary_counter_title1,  R.string.binary_counter_text1},
            {NONE_VISIBLE, R.string.binary_counter_title2,  R.string.binary_counter_text2}},
    };




}
