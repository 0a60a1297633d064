/*
 * Keeps one shared instance of each of seven checklist template objects in static fields, created
 * when the class loads. Instance getters read those static fields and static setters replace them,
 * so every PDFHandler object and every static caller sees the same templates. A template returned
 * by a getter is the shared object itself, so edits made through it show up for all later readers
 * until a setter swaps it out.
 */
package com.dratezo.dvir.modals;

public class PDFHandler {

    /**
     * Static and eagerly built with the default constructor, so a getter never returns null unless
     * a setter has stored null.
     */
    private static TemplateEndDetail templateEndDetail = new TemplateEndDetail();
    private static TemplateTrailerNo templateTrailerNo= new TemplateTrailerNo();
    private static TemplateTruckNo templateTruckNo= new TemplateTruckNo();
    private static TemplateUserDefined templateUserDefined= new TemplateUserDefined();
    private static TemplateTruckAppearance templateTruckAppearance= new TemplateTruckAppearance();
    private static TemplateFluidLevels templateFluidLevels= new TemplateFluidLevels();
    private static TemplatePropaneEquipment templatePropaneEquipment= new TemplatePropaneEquipment();


    /**
     * Instance getter over a static field: two different PDFHandler objects return the same
     * template object.
     */
    public TemplateEndDetail getTemplateEndDetail() {
        return templateEndDetail;
    }

    /**
     * Static setter that replaces the shared reference for every holder, accepting null without a
     * check; the replaced object is simply dropped from this class.
     */
    public static void setTemplateEndDetail(TemplateEndDetail templateEndDetail) {
        PDFHandler.templateEndDetail = templateEndDetail;
    }

    public TemplateTrailerNo getTemplateTrailerNo() {
        return templateTrailerNo;
    }

    public static void setTemplateTrailerNo(TemplateTrailerNo templateTrailerNo) {
        PDFHandler.templateTrailerNo = templateTrailerNo;
    }

    public TemplateTruckNo getTemplateTruckNo() {
        return templateTruckNo;
    }

    public static void setTemplateTruckNo(TemplateTruckNo templateTruckNo) {
        PDFHandler.templateTruckNo = templateTruckNo;
    }

    public TemplateUserDefined getTemplateUserDefined() {
        return templateUserDefined;
    }

    public static void setTemplateUserDefined(TemplateUserDefined templateUserDefined) {
        PDFHandler.templateUserDefined = templateUserDefined;
    }

    public TemplateTruckAppearance getTemplateTruckAppearance() {
        return templateTruckAppearance;
    }

    public static void setTemplateTruckAppearance(TemplateTruckAppearance templateTruckAppearance) {
        PDFHandler.templateTruckAppearance = templateTruckAppearance;
    }

    public TemplateFluidLevels getTemplateFluidLevels() {
        return templateFluidLevels;
    }

    public static void setTemplateFluidLevels(TemplateFluidLevels templateFluidLevels) {
        PDFHandler.templateFluidLevels = templateFluidLevels;
    }

    public TemplatePropaneEquipment getTemplatePropaneEquipment() {
        return templatePropaneEquipment;
    }

    public static void setTemplatePropaneEquipment(TemplatePropaneEquipment templatePropaneEquipment) {
        PDFHandler.templatePropaneEquipment = templatePropaneEquipment;
    }


}
