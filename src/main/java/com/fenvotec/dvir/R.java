package com.fenvotec.dvir;

/**
 * Wrapper class for the numerical ids of all application resources.
 */
public final class R {
  public static final class attr {}

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f040000;

    public static final int activity_vertical_margin = 0x7f040001;
  }

  public static final class drawable {
    public static final int app_icon_new = 0x7f020000;

    public static final int back_icon = 0x7f020001;

    public static final int background_img = 0x7f020002;

    public static final int custom_check_email = 0x7f020003;

    public static final int date_textfiled_bg = 0x7f020004;

    public static final int ddlogo = 0x7f020005;

    public static final int history = 0x7f020006;

    public static final int ic_launcher = 0x7f020007;

    public static final int setting_icon = 0x7f020008;

    public static final int solid_white = 0x7f020009;

    public static final int spinner_bg = 0x7f02000a;

    public static final int splash_screen = 0x7f02000b;

    public static final int submit_btn = 0x7f02000c;

    public static final int submit_btn_hover = 0x7f02000d;

    public static final int tabbar_img = 0x7f02000e;

    public static final int textfiled_bg = 0x7f02000f;

    public static final int tick_btn = 0x7f020010;

    public static final int top_bar = 0x7f020011;

    public static final int untick_btn = 0x7f020012;

    public static final int vehicle_inspection_btn = 0x7f020013;
  }

  public static final class id {
    public static final int RelativeLayout1 = 0x7f080039;

    public static final int RelativeLayout2 = 0x7f080071;

    public static final int TextView1 = 0x7f080077;

    public static final int action_settings = 0x7f08009e;

    public static final int backbtnemail = 0x7f080076;

    public static final int btnExit = 0x7f080092;

    public static final int btnNext = 0x7f080041;

    public static final int btnNextSubmit = 0x7f08006b;

    public static final int btnSaveForm = 0x7f080064;

    public static final int btnSaveSettings = 0x7f08007f;

    public static final int btnSavesignature = 0x7f080093;

    public static final int btnSendEmail = 0x7f080005;

    public static final int btn_cross = 0x7f080096;

    public static final int btn_cross_email = 0x7f080097;

    public static final int btn_history = 0x7f080074;

    public static final int btn_setting_add = 0x7f08008d;

    public static final int btn_setting_email_add = 0x7f080089;

    public static final int btn_url = 0x7f080075;

    public static final int btn_vehicleinspctn = 0x7f080073;

    public static final int cb_donot_ask_again = 0x7f08007b;

    public static final int cb_email_select = 0x7f08009c;

    public static final int chkbxConditionSatisfactory = 0x7f080026;

    public static final int chkbxCorrectionNotRequired = 0x7f08002c;

    public static final int chkbxDefectsCorrected = 0x7f08002b;

    public static final int chkbxInspectionListItem = 0x7f080099;

    public static final int edtxtAddressValue = 0x7f080081;

    public static final int edtxtCarrierValue = 0x7f080080;

    public static final int edtxtDriverNameValue = 0x7f080083;

    public static final int edtxtHomeTerminalValue = 0x7f080082;

    public static final int edtxtOdometerReading = 0x7f080043;

    public static final int edtxtRemarks = 0x7f08005d;

    public static final int edtxtTractorNumber = 0x7f08005a;

    public static final int edtxtTrailerNumber = 0x7f08005c;

    public static final int et_setting_custm_optn = 0x7f08008c;

    public static final int et_setting_email_id = 0x7f080088;

    public static final int frmlytChkBxOverlay = 0x7f08009b;

    public static final int grdvwCheclistCustomOptions = 0x7f08004c;

    public static final int grdvwCheclistCustomOptionsPrevw = 0x7f080023;

    public static final int grdvwCheclistFluidLevels = 0x7f08004a;

    public static final int grdvwCheclistFluidLevelsPrevw = 0x7f080021;

    public static final int grdvwCheclistItems = 0x7f080044;

    public static final int grdvwCheclistItemsTrailers = 0x7f080047;

    public static final int grdvwCheclistPropaneEquipment = 0x7f080049;

    public static final int grdvwCheclistTractor = 0x7f080018;

    public static final int grdvwCheclistTrailer = 0x7f08001b;

    public static final int grdvwCheclistTruckAppearance = 0x7f080048;

    public static final int grdvwCheclistpropnaeequipPrevw = 0x7f08001f;

    public static final int grdvwCheclisttruckApprPrevw = 0x7f08001d;

    public static final int imgbtnLunchSettings = 0x7f08003e;

    public static final int imgbtnProceedToFillForm = 0x7f080066;

    public static final int imgbtnSetting_selection = 0x7f080072;

    public static final int imgvwDriverSignaturePrevwReporting = 0x7f080029;

    public static final int imgvwDriverSignaturePrevwReviewing = 0x7f080035;

    public static final int imgvwDriverSignaturePrimary = 0x7f08005f;

    public static final int imgvwDriverSignatureReporting = 0x7f08006e;

    public static final int imgvwDriverSignatureReviewing = 0x7f080070;

    public static final int imgvwDriverSignatureSecondInstance = 0x7f080063;

    public static final int imgvwHistoryBack = 0x7f08003a;

    public static final int imgvwMechanicSignatureInstance = 0x7f080061;

    public static final int imgvwMechanicSignaturePrevw = 0x7f080030;

    public static final int imgvwScreenCaptureRemarks = 0x7f080037;

    public static final int imgvwTrackBackPress = 0x7f08006a;

    public static final int imgvwTrackBackPressCheckList = 0x7f08003d;

    public static final int imgvwTrackBackPressPrevw = 0x7f080002;

    public static final int imgvwTrackBackPressSetting = 0x7f08007e;

    public static final int imgvwbackdraft = 0x7f080065;

    public static final int linLytScreenCapContainer = 0x7f080006;

    public static final int linlytDateTimeContainer = 0x7f080056;

    public static final int linlytFormContainer = 0x7f08004e;

    public static final int linlytFormTitleContainer = 0x7f08003f;

    public static final int linlytHeaderInformationContainer_Three = 0x7f080053;

    public static final int linlytSettingFormEntityWrapper = 0x7f080042;

    public static final int linlytSignatureContainer = 0x7f08006c;

    public static final int ll_do_notask_again = 0x7f08007a;

    public static final int ll_email_list = 0x7f08008a;

    public static final int ll_footer_send_email = 0x7f080079;

    public static final int ll_user_defined_checks = 0x7f08008e;

    public static final int lv_history = 0x7f08003b;

    public static final int lv_send_email = 0x7f080078;

    public static final int lv_setting_custom_optn = 0x7f08008f;

    public static final int lv_setting_emails = 0x7f08008b;

    public static final int pbHeaderProgress = 0x7f080038;

    public static final int relLytDriverSignatureContainer = 0x7f08005e;

    public static final int relLytDriverSignatureContainerReporting = 0x7f08006d;

    public static final int relLytDriverSignatureContainerReviewing = 0x7f08006f;

    public static final int relLytDriverSignatureContainerSecondary = 0x7f080062;

    public static final int relLytDriverSignaturePrevwReporting = 0x7f080028;

    public static final int relLytDriverSignaturePrevwReview = 0x7f080034;

    public static final int relLytMechanicSignatureContainer = 0x7f080060;

    public static final int relLytMechanicSignatureContainerPrvw = 0x7f08002f;

    public static final int rellytBaseHolder = 0x7f08007d;

    public static final int rellytBaseViewHolder = 0x7f080000;

    public static final int rellytHeaderContainer = 0x7f080001;

    public static final int rellytHeaderInformationContainer_One = 0x7f08004f;

    public static final int rellytHeaderInformationContainer_Two = 0x7f080051;

    public static final int rellytbuttonContainer = 0x7f080091;

    public static final int scrlvwDataFeildsContainer = 0x7f080040;

    public static final int scrlvwFormPreviewContainer = 0x7f080004;

    public static final int scrlvwinspectionFormContainer = 0x7f08004d;

    public static final int sendbtn = 0x7f08007c;

    public static final int signatureCanvas = 0x7f080090;

    public static final int switch_fluid_levels = 0x7f080087;

    public static final int switch_propane_equip = 0x7f080086;

    public static final int switch_trailor = 0x7f080084;

    public static final int switch_truck_appearance = 0x7f080085;

    public static final int tv_custmOptn_prevw = 0x7f080022;

    public static final int tv_custm_chkList = 0x7f08004b;

    public static final int tv_custom_settng = 0x7f080098;

    public static final int tv_custom_settng_email = 0x7f080095;

    public static final int tv_fluid_tag = 0x7f080020;

    public static final int tv_list_history = 0x7f080094;

    public static final int tv_nohistory = 0x7f08003c;

    public static final int tv_propane_eq_tag = 0x7f08001e;

    public static final int tv_send_email_selected = 0x7f08009d;

    public static final int tv_time_prviw = 0x7f080013;

    public static final int tv_time_selected = 0x7f080069;

    public static final int tv_truck_app_tag = 0x7f08001c;

    public static final int txtAddressValue = 0x7f08000c;

    public static final int txtCarrierValue = 0x7f08000a;

    public static final int txtDriverNameValue = 0x7f080010;

    public static final int txtHomeTerminalValue = 0x7f08000e;

    public static final int txtVwRemarksTag = 0x7f080024;

    public static final int txtVwTrailerNumber = 0x7f08005b;

    public static final int txtVwTrailerNumberTag = 0x7f080019;

    public static final int txtVwTrailerNumbertag = 0x7f080045;

    public static final int txtvwAddressTag = 0x7f08000b;

    public static final int txtvwAddressValue = 0x7f080052;

    public static final int txtvwCarrierTag = 0x7f080009;

    public static final int txtvwCarrierValue = 0x7f080050;

    public static final int txtvwDateTag = 0x7f080011;

    public static final int txtvwDateValue = 0x7f080058;

    public static final int txtvwDateValuetag = 0x7f080057;

    public static final int txtvwDriverNameTag = 0x7f08000f;

    public static final int txtvwDriverNameValue = 0x7f080067;

    public static final int txtvwDriverSignature = 0x7f080027;

    public static final int txtvwDriverSignatureTagSecond = 0x7f080032;

    public static final int txtvwDriverSignatureTimeStamp = 0x7f080033;

    public static final int txtvwFormDisclosure = 0x7f080008;

    public static final int txtvwFormTitie = 0x7f080007;

    public static final int txtvwHomeTerminalTag = 0x7f08000d;

    public static final int txtvwHomeTerminalValue = 0x7f080055;

    public static final int txtvwHometerminalTag = 0x7f080054;

    public static final int txtvwInspectionItemValue = 0x7f08009a;

    public static final int txtvwInstructionTag = 0x7f080059;

    public static final int txtvwMechanicSignatureTag = 0x7f08002d;

    public static final int txtvwMechanicSignatureTimeStamp = 0x7f08002e;

    public static final int txtvwOdometerReading = 0x7f080017;

    public static final int txtvwOdometerReadingTag = 0x7f080016;

    public static final int txtvwRemarksValue = 0x7f080025;

    public static final int txtvwTime = 0x7f080068;

    public static final int txtvwTimeStamp = 0x7f080012;

    public static final int txtvwTitle = 0x7f080003;

    public static final int txtvwTractorNumber = 0x7f080015;

    public static final int txtvwTractorTruckTag = 0x7f080014;

    public static final int txtvwTrailerNumber = 0x7f08001a;

    public static final int txtvwTrailerNumberValue = 0x7f080046;

    public static final int txtvwtapToEditDriverPrimary = 0x7f08002a;

    public static final int txtvwtapToEditDriverSecondary = 0x7f080036;

    public static final int txtvwtapToEditMechanicSecondary = 0x7f080031;
  }

  public static final class layout {
    public static final int activity_activity_splash_screen = 0x7f030000;

    public static final int activity_form_preview = 0x7f030001;

    public static final int activity_history = 0x7f030002;

    public static final int activity_inspection_checklist = 0x7f030003;

    public static final int activity_inspection_form = 0x7f030004;

    public static final int activity_inspection_form_draft = 0x7f030005;

    public static final int activity_remarks = 0x7f030006;

    public static final int activity_selecting = 0x7f030007;

    public static final int activity_send_email = 0x7f030008;

    public static final int activity_settings = 0x7f030009;

    public static final int activity_signature_capture = 0x7f03000a;

    public static final int button_launch_settings = 0x7f03000b;

    public static final int button_submit = 0x7f03000c;

    public static final int custom_checkbox = 0x7f03000d;

    public static final int custom_checkbox_remarks = 0x7f03000e;

    public static final int custom_list_item_history = 0x7f03000f;

    public static final int custom_list_row_email = 0x7f030010;

    public static final int custom_listview_setting_adapter = 0x7f030011;

    public static final int gridview_checklist_item = 0x7f030012;

    public static final int list_row_email_select = 0x7f030013;
  }

  public static final class menu {
    public static final int activity_splash_screen = 0x7f070000;
  }

  public static final class string {
    public static final int above_defects_corrected_tag = 0x7f060000;

    public static final int action_settings = 0x7f060001;

    public static final int add_custom_option = 0x7f060002;

    public static final int address_tag = 0x7f060003;

    public static final int am_text = 0x7f060004;

    public static final int app_name = 0x7f060005;

    public static final int carrier_tag = 0x7f060006;

    public static final int condition_satisfactory_text = 0x7f060007;

    public static final int correction_not_required_text = 0x7f060008;

    public static final int date_tag = 0x7f060009;

    public static final int defects_corrected_text = 0x7f06000a;

    public static final int defects_need_correction = 0x7f06000b;

    public static final int draft_screen_title = 0x7f06000c;

    public static final int driver_name_tag = 0x7f06000d;

    public static final int driver_signature_text = 0x7f06000e;

    public static final int hello_world = 0x7f06000f;

    public static final int home_terminal_tag = 0x7f060010;

    public static final int inspection_form_disclosure = 0x7f060011;

    public static final int inspection_form_page_title = 0x7f060012;

    public static final int instruction_line_one = 0x7f060013;

    public static final int mechanic_signature = 0x7f060014;

    public static final int odometer_reading_tag = 0x7f060015;

    public static final int pm_text = 0x7f060016;

    public static final int remarks_tag = 0x7f060017;

    public static final int reporting_driver_signature_tag = 0x7f060018;

    public static final int reviewing_driver_signature_tag = 0x7f060019;

    public static final int settings_screen_title = 0x7f06001a;

    public static final int time_tag = 0x7f06001b;

    public static final int time_tag_form = 0x7f06001c;

    public static final int tractor_truck_number_tag = 0x7f06001d;

    public static final int trailer_number_tag = 0x7f06001e;

    public static final int url = 0x7f06001f;

    public static final int vehilce_condition_satisfactory_tag = 0x7f060020;
  }

  public static final class style {
    public static final int AppBaseTheme = 0x7f050000;

    public static final int AppTheme = 0x7f050001;
  }
}
