/*
 * Builds a driver's vehicle inspection report as an A4 PDF with iText and writes it to a new file
 * named by timestamp in a VEHICLE_INSPECTION folder on external storage. generatePdf drives the
 * run: it checks that storage is mounted, creates the file and copies the handler's seven template
 * objects into fields. It then calls the segment builders in a fixed top-to-bottom order, skipping
 * some of them when the end-detail flags are off. Each segment adds PdfPTable grids to the shared
 * document, making one cell per label through the addContentsToTable overloads; a checked item
 * prints as "[X]" on a shaded cell and an unchecked one as "[ ]". The templates, document, writer
 * and output path are all instance fields, so the segment methods rely on generatePdf having
 * filled them, and an instance holds the state of only one report at a time.
 */
package com.dratezo.dvir.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.dratezo.dvir.modals.PDFHandler;
import com.dratezo.dvir.modals.TemplateEndDetail;
import com.dratezo.dvir.modals.TemplateFluidLevels;
import com.dratezo.dvir.modals.TemplatePropaneEquipment;
import com.dratezo.dvir.modals.TemplateTrailerNo;
import com.dratezo.dvir.modals.TemplateTruckAppearance;
import com.dratezo.dvir.modals.TemplateTruckNo;
import com.dratezo.dvir.modals.TemplateUserDefined;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.html.WebColors;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TreeMap;

public class VehicleInspectionForm
{
    /**
     * Output file chosen by createFileInCard and opened for writing by generatePdf; each run
     * replaces it with a new timestamped file.
     */
    private File pdf;
    /**
     * Bare file name built from the current time; the full location goes into pdf and path.
     */
    private String pdfFileName;

    private String footer;


    //Fonts to draw PDF
    private Font small_font = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.NORMAL);
    private Font smallest_bold = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD);
    private Font very_small = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD);
    /**
     * Font for unchecked list items and blank padding cells.
     */
    private Font very_small_bold = new Font(Font.FontFamily.TIMES_ROMAN, 6, Font.BOLD);
    /**
     * Font for checked items, one point larger than the unchecked font, so a checked item stands
     * out by size as well as by its shaded background.
     */
    private Font very_small_bold_checked = new Font(Font.FontFamily.TIMES_ROMAN, 7, Font.BOLD);
    private Font smallest_bold_white = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.BOLD, new BaseColor(255, 255, 255));
    /**
     * Four-point font used for the regulation line under the title and for the instruction row in
     * the header.
     */
    private Font very_smallest_bold = new Font(Font.FontFamily.TIMES_ROMAN, 4, Font.BOLD);
    /**
     * Fourteen-point title font, used only for the report heading.
     */
    private Font largest= new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

    //templates for creating pdf
    TemplateTruckNo templateTruckNo = new TemplateTruckNo();
    /**
     * These default objects, like the truck template above, are placeholders; generatePdf swaps in
     * the handler's objects before any segment reads them, and the segments read these fields
     * rather than the handler.
     */
    TemplateTrailerNo templateTrailerNo = new TemplateTrailerNo();
    TemplateEndDetail templateEndDetail = new TemplateEndDetail();
    TemplateUserDefined templateUserDefined = new TemplateUserDefined();
    TemplateTruckAppearance templateTruckAppearance = new TemplateTruckAppearance();
    TemplatePropaneEquipment templatePropaneEquipment = new TemplatePropaneEquipment();
    TemplateFluidLevels templateFluidLevels = new TemplateFluidLevels();

    /**
     * Bound to document and the file stream in generatePdf; a new writer is created on each run.
     */
    private PdfWriter writer;
    /**
     * initialise sets a bare Document, but generatePdf replaces it with the A4 document that is
     * actually written.
     */
    private Document document;
    private Context context;

    /**
     * Absolute path of the chosen output file. createFileInCard sets it as soon as a name is
     * picked, and the exception handler in generatePdf resets it to empty.
     */
    public String path = "";

    /**
     * Each put* setter stores the given reference as-is, so the segment methods draw from the
     * handler's own objects.
     */
    private void putTemplateTruckNoData(TemplateTruckNo templateTruckNo)
    {
        this.templateTruckNo = templateTruckNo;
    }


    private void putTemplateTrailerNoData(TemplateTrailerNo templateTrailerNo)
    {
        this.templateTrailerNo = templateTrailerNo;
    }


    private void putTemplateEndDetailData(TemplateEndDetail templateEndDetail)
    {
        this.templateEndDetail = templateEndDetail;
    }


    private void putTemplateUserDefinedData(TemplateUserDefined templateUserDefined)
    {
        this.templateUserDefined = templateUserDefined;
    }

    /**
     * Builds the whole report in one pass. It only writes when external storage is mounted and a
     * new file could be created. Every failure is logged or printed, never thrown, so callers
     * learn the output location only from path, which a failure while writing empties.
     */
    public void generatePdf(PDFHandler pdfHandler)
    {

        // Gives document a fresh value before the storage checks, so nothing from a previous run
        // is left in the field.
        initialise();
        // True only for a writable mounted volume; see checkMemoryCard.
        boolean isCardConnected = checkMemoryCard();

        if(isCardConnected == true)
        {
            // Declared outside the try so the catch block can close the stream if drawing fails
            // part way.
            FileOutputStream fos = null;
            try
            {

                // Besides the result, this call sets pdf, pdfFileName and path, which the stream
                // below depends on.
                boolean fileCreated = createFileInCard();

                if(fileCreated == true)
                {
                    // Templates are copied in before any drawing. A null returned by the handler
                    // only fails later, as a NullPointerException inside a segment, which the
                    // catch below handles.
                    putTemplateTruckNoData(pdfHandler.getTemplateTruckNo());
                    putTemplateTrailerNoData(pdfHandler.getTemplateTrailerNo());
                    putTemplateEndDetailData(pdfHandler.getTemplateEndDetail());
                    putTemplateUserDefinedData(pdfHandler.getTemplateUserDefined());
                    putTemplateTruckAppearance(pdfHandler.getTemplateTruckAppearance());
                    putTemplatePropaneEquip(pdfHandler.getTemplatePropaneEquipment());
                    putTemplateFluidLevels(pdfHandler.getTemplateFluidLevels());


                    // The file was just created empty, so opening it for output starts the PDF at
                    // byte zero.
                    fos = new FileOutputStream(pdf);

                    // A4 with margins in points: left 36, right 36, top 54, bottom 70.
                    document = new Document(PageSize.A4, 36, 36, 54, 70);
                    // getInstance ties the writer to the document so that everything later added
                    // to document is encoded into fos; it must come before open.
                    writer = PdfWriter.getInstance(document, fos);


                    HeaderFooter event = new HeaderFooter();

                    // On A4 (595 by 842 points) this art box leaves 36 points at left and right
                    // (595 - 559) and 54 at bottom and top (842 - 788). The page event is
                    // registered before open, so it applies from the first page.
                    writer.setBoxSize("art", new Rectangle(36, 54, 559, 788));
                    writer.setPageEvent(event);

                    document.top(10);
                    document.open();
                    // Margins set after open take effect in iText from the next page, so the first
                    // page keeps the constructor's margins and later pages use 25 on every side.
                    document.setMargins(25, 25, 25, 25);

                    // Writes the creation time and fixed author, keyword and title strings into
                    // the PDF metadata.
                    setDocumentProperty(document);


                    // Tables flow down the page in call order, so this sequence fixes the report's
                    // layout: header, truck, then the optional trailer, appearance, fuel delivery
                    // and fluid sections, then user items and the sign-off block.
                    createSegmentA(document);
                    createSegmentB(document);

                    // Each optional section is drawn only when its flag on the end-detail template
                    // is set; a skipped section leaves no gap.
                    if(templateEndDetail.getTrilorPresent())
                        createSegmentC(document);

                    if(templateEndDetail.getTruckAppPresent())
                        createSegmentTruckApp(document);

                    if(templateEndDetail.getPropaneEqPresent())
                        createSegmentPropEquip(document);

                    if(templateEndDetail.getFluidLevelPresent())
                        createSegmentFluidLevels(document);

                    // Both are always called; D itself draws nothing when there are no
                    // user-defined keys.
                    createSegmentD(document);
                    createSegmentE(document);

                    // Closing the document writes the last page and the file trailer through the
                    // writer, so it has to happen before the writer is closed.
                    document.close();
                    writer.close();
                }
                else
                {
                    Log.d("file not created", "error");

                }


            } catch (Exception e)
            {
                e.printStackTrace();

                System.out.println("Exception in generatePdf of VehicleInspectionForm is :" + e);
                // The report is incomplete: no path is handed on, and the file handle is released.
                path = "";
                try
                {
                    if(fos != null)
                        fos.close();
                }
                catch (IOException closing)
                {
                    closing.printStackTrace();
                }

            }
        }

        else
        {
            // Nothing is created in this case and path is not touched.
            System.out.println("Memory card not present");
        }
    }

    private void putTemplateFluidLevels(TemplateFluidLevels templateFluidLevels)
    {
        this.templateFluidLevels = templateFluidLevels;
    }


    private void putTemplatePropaneEquip(TemplatePropaneEquipment templatePropaneEquipment)
    {
        this.templatePropaneEquipment = templatePropaneEquipment;
    }


    private void putTemplateTruckAppearance(TemplateTruckAppearance templateTruckAppearance)
    {
        this.templateTruckAppearance = templateTruckAppearance;
    }

    /**
     * Draws the user-defined section only when the key list is non-empty. Keys print in list
     * order, and each key's checked state comes from the map. A DocumentException on either add is
     * printed and the method carries on, but a key with no entry in the map makes the unboxing
     * throw a NullPointerException that leaves this method and ends the report in generatePdf.
     */
    private void createSegmentD(Document document)
    {
        if(templateUserDefined.getKeys().size()>0)
        {
            // One full-width column holding a gray heading cell, the same heading style the other
            // sections use.
            PdfPTable t1_template = new PdfPTable(1);
            t1_template.setWidthPercentage(100);

            PdfPCell verticalHeading = new PdfPCell();
            verticalHeading.setBackgroundColor(BaseColor.GRAY);

            Paragraph paragraph = new Paragraph("USER DEFINED INSPECTION ITEMS", smallest_bold);
            paragraph.setAlignment(Element.ALIGN_CENTER);


            verticalHeading.addElement(paragraph);

            // addCell returns the cell as added to the helper table, which then goes into the heading table
            PdfPTable t3 = new PdfPTable(1);
            t1_template.addCell(t3.addCell(verticalHeading));


            try{
                document.add(t1_template);
            }
            catch (DocumentException e1)
            {
                e1.printStackTrace();
            }



            //Table for user defined items
            PdfPTable t1 = new PdfPTable(3);
            // Three columns, filled left to right and then row by row in the order cells are
            // added.
            t1.setWidthPercentage(100);

            ArrayList<String> keys = templateUserDefined.getKeys();
            TreeMap<String,Boolean> values = templateUserDefined.getValuesMap();

            String keyValue;
            boolean boolVal;

            for(int i=0;i<keys.size();i++)
            {
                keyValue = keys.get(i);

                // The Boolean from the map is unboxed here, so a missing key or a null value
                // throws at this line.
                boolVal = values.get(keyValue);

                if(boolVal)
                {
                    addContentsToTable(t1, "[X] "+keyValue, very_small_bold_checked, 0, "highlighted");
                }
                else
                {
                    addContentsToTable(t1, "[ ] "+keyValue, very_small_bold, 0);
                }
            }

            // iText renders only complete rows, so two blank cells top up a short final row. With
            // 4 keys: 4 + 2 = 6 cells, two full rows. With 5 keys: 7 cells, two full rows, and the
            // leftover blank is not drawn. With 6 keys the blanks form an incomplete row that
            // never shows.
            addContentsToTable(t1,"", very_small_bold, 0);

            addContentsToTable(t1,"", very_small_bold, 0);

            PdfPTable t1_template1 = new PdfPTable(1);
            t1_template1.setWidthPercentage(100);
            // Adding the grid as the only cell of a one-column table draws it inside a single
            // bordered cell at full width.
            t1_template1.addCell(t1);

            try{
                document.add(t1_template1);
            }
            catch (DocumentException e1)
            {
                e1.printStackTrace();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }


    /**
     * Builds the closing block: a remarks box, a table with the outcome checkboxes and the
     * reporting driver's signature, and a table with the mechanic's and reviewing driver's
     * signatures and dates. The remarks add has no local catch, so its failure goes to
     * generatePdf; the later adds catch DocumentException here.
     */
    private void createSegmentE(Document document) throws Exception
    {
        PdfPTable t1_template = new PdfPTable(1);
        t1_template.setWidthPercentage(100);

        PdfPCell verticalHeading = new PdfPCell();
        verticalHeading.setBackgroundColor(BaseColor.GRAY);

        verticalHeading.addElement(new Paragraph("REMARKS :", smallest_bold));

        t1_template.addCell(verticalHeading);



        // Border value 1 keeps iText's default box around the remarks text, unlike the borderless
        // checklist cells.
        addContentsToTable(t1_template, templateEndDetail.getRemarks(), very_small_bold, 1);


        document.add(t1_template);


        //Table for vehicle condition and reporting driver signature
        PdfPTable t1 = new PdfPTable(4);
        // Four columns; the checkbox lines use a column span of 4, so each fills a whole row.
        t1.setWidthPercentage(100);

        boolean isSelected = templateEndDetail.getCondition_of_the_above_vehicle_is_satisfactory();
        if(isSelected == true)
            addContentsToTable(t1, "[X] CONDITION OF THE ABOVE VEHICLE IS SATISFACTORY", Element.ALIGN_LEFT, very_small_bold_checked, 1,4);
        else
            addContentsToTable(t1, "[ ] CONDITION OF THE ABOVE VEHICLE IS SATISFACTORY", Element.ALIGN_LEFT, very_small_bold, 1, 4);

        // Together with the signature cell and the two blanks below, this label completes a row of
        // four: 1 + 1 + 2.
        addContentsToTable(t1, "REPORTING DRIVER'S SIGNATURE:", Element.ALIGN_LEFT, very_small_bold, 1,1);

        PdfPCell cell2 = new PdfPCell();
        cell2.setBorder(Rectangle.NO_BORDER);

        try
        {

            // The Bitmap is turned into PNG bytes because iText builds an Image from encoded image
            // data. PNG is lossless, so the quality value 100 has no effect.
            java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();

            templateEndDetail.getDriver_reporting_signature().compress(Bitmap.CompressFormat.PNG, 100, stream);

            Image myImg = Image.getInstance(stream.toByteArray());
            // The image is scaled to 120 by 80 points, but the cell's fixed height of 40 points
            // sets the row height.
            myImg.scaleAbsolute(120, 80);
            cell2.setImage(myImg);
            cell2.setFixedHeight(40);
            t1.addCell(cell2);
        }
        catch (NullPointerException e)
        {
            // no signature: leave the cell empty
            cell2.addElement(new Paragraph());
            // When no signature bitmap exists, compress is called on null, and this branch still
            // adds an empty cell so the row keeps its four cells and the blanks after it stay in
            // place.
            t1.addCell(cell2);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Two blank cells finish the four-column row started by the signature label.
        addContentsToTable(t1, "", Element.ALIGN_LEFT, very_small_bold, 1,1);
        addContentsToTable(t1, "", Element.ALIGN_LEFT, very_small_bold, 1,1);

        // Each of these outcome checkboxes spans all four columns, so each gets its own row.
        isSelected = templateEndDetail.getAbove_defects_corrected();
        if(isSelected == true)
            addContentsToTable(t1, "[X] ABOVE DEFECTS CORRECTED", Element.ALIGN_LEFT, very_small_bold_checked, 1,4);
        else
            addContentsToTable(t1, "[ ] ABOVE DEFECTS CORRECTED", Element.ALIGN_LEFT, very_small_bold, 1, 4);

        isSelected = templateEndDetail.getAbove_defects_need_not_be_corrected_for_safe_operation_of_vehicle();
        if(isSelected == true)
            addContentsToTable(t1, "[X] ABOVE DEFECTS NEED NOT BE CORRECTED FOR SAFE OPERATION OF VEHICLE", Element.ALIGN_LEFT, very_small_bold_checked, 1,4);
        else
            addContentsToTable(t1, "[ ] ABOVE DEFECTS NEED NOT BE CORRECTED FOR SAFE OPERATION OF VEHICLE", Element.ALIGN_LEFT, very_small_bold, 1,4);




        try{
            document.add(t1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }



        //Table for MECHANIC SIGNATURE, DATES, AND DRIVER SIGNATURE,DATE

        t1 = new PdfPTable(4);
        // Fresh four-column table; each of its two rows is label, signature image, "Date:" and the
        // date text.
        t1.setWidthPercentage(100);

        // Since the last argument is an int, this call uses the alignment overload with border 0,
        // giving a borderless left-aligned label.
        addContentsToTable(t1, "MECHANIC'S SIGNATURE:", smallest_bold, 0,Element.ALIGN_LEFT);

        cell2 = new PdfPCell();
        cell2.setBorder(Rectangle.NO_BORDER);

        try
        {

            java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();

            templateEndDetail.getMechanic_signature().compress(Bitmap.CompressFormat.PNG, 100, stream);

            Image myImg = Image.getInstance(stream.toByteArray());
            myImg.scaleAbsolute(120, 80);
            cell2.setImage(myImg);
            cell2.setFixedHeight(40);
            t1.addCell(cell2);
        }
        catch (NullPointerException e)
        {
            // Same fallback as for the reporting driver: an empty cell keeps the mechanic's row at
            // four cells.
            cell2.addElement(new Paragraph());
            t1.addCell(cell2);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        addContentsToTable(t1, "Date:", smallest_bold, 0,Element.ALIGN_CENTER);

        // The date string is printed exactly as the template holds it; no formatting is applied
        // here.
        addContentsToTable(t1, templateEndDetail.getMechanic_signature_date(), smallest_bold, 0,Element.ALIGN_LEFT);



        // Starts the second row, in the same four-cell layout as the mechanic's row.
        addContentsToTable(t1, "REVIEWING DRIVER'S SIGNATURE:", smallest_bold, 0,Element.ALIGN_LEFT);

        cell2 = new PdfPCell();
        cell2.setBorder(Rectangle.NO_BORDER);

        try
        {

            java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();

            templateEndDetail.getDriver_reviewing_signature().compress(Bitmap.CompressFormat.PNG, 100, stream);

            Image myImg = Image.getInstance(stream.toByteArray());
            myImg.scaleAbsolute(120, 80);
            cell2.setImage(myImg);
            cell2.setFixedHeight(40);
            t1.addCell(cell2);
        }
        catch (NullPointerException e)
        {
            // An empty cell stands in for a missing reviewing signature, keeping the row's cell
            // count.
            cell2.addElement(new Paragraph());
            t1.addCell(cell2);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        addContentsToTable(t1, "Date:", smallest_bold, 0,Element.ALIGN_CENTER);

        addContentsToTable(t1, templateEndDetail.getDriver_signature_date(), smallest_bold, 0,Element.ALIGN_LEFT);


        try{
            document.add(t1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }
    }


    /**
     * Adds a gray "FUEL DELIVERY" heading, then twelve checkboxes in three columns, which make
     * four full rows. The two trailing blanks form an incomplete row that iText does not draw.
     */
    private void createSegmentPropEquip(Document document) throws Exception
    {
        //Heading for fuel delivery
        PdfPTable t1_template = new PdfPTable(1);
        t1_template.setWidthPercentage(100);

        PdfPCell verticalHeading = new PdfPCell();
        verticalHeading.setBackgroundColor(BaseColor.GRAY);

        verticalHeading.addElement(new Paragraph("FUEL DELIVERY", smallest_bold));

        t1_template.addCell(verticalHeading);

        // This add is not caught here, so a DocumentException ends the whole report via the catch
        // in generatePdf.
        document.add(t1_template);



        //Table for fuel delivery items
        PdfPTable t1 = new PdfPTable(3);
        t1.setWidthPercentage(100);

        if(templatePropaneEquipment.getChock_blocks())
            addContentsToTable(t1, "[X] Chock Blocks", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Chock Blocks", very_small_bold, 0);

        if(templatePropaneEquipment.getControls())
            addContentsToTable(t1, "[X] Controls", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Controls", very_small_bold, 0);

        if(templatePropaneEquipment.getDelivery_hose())
            addContentsToTable(t1, "[X] Delivery Hose", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Delivery Hose", very_small_bold, 0);

        if(templatePropaneEquipment.getFittings())
            addContentsToTable(t1, "[X] Fittings", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Fittings", very_small_bold, 0);

        if(templatePropaneEquipment.getHose_end_valve())
            addContentsToTable(t1, "[X] Hose End Valve", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Hose End Valve", very_small_bold, 0);

        if(templatePropaneEquipment.getInternal_valve())
            addContentsToTable(t1, "[X] Internal Valve", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Internal Valve", very_small_bold, 0);


        if(templatePropaneEquipment.getMeter_parts())
            addContentsToTable(t1, "[X] Meter Parts", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Meter Parts", very_small_bold, 0);

        if(templatePropaneEquipment.getPump())
            addContentsToTable(t1, "[X] Pump", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Pump", very_small_bold, 0);

        if(templatePropaneEquipment.getRemote_shut_off())
            addContentsToTable(t1, "[X] Remote Shut-Off", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Remote Shut-Off", very_small_bold, 0);

        if(templatePropaneEquipment.getTank())
            addContentsToTable(t1, "[X] Tank", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Tank", very_small_bold, 0);


        if(templatePropaneEquipment.getValves())
            addContentsToTable(t1, "[X] Valves", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Valves", very_small_bold, 0);

        if(templatePropaneEquipment.getFire_extinguisher())
            addContentsToTable(t1, "[X] Fire Extinguisher", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Fire Extinguisher", very_small_bold, 0);


        // Padding: with twelve items these blanks would only matter if the item count changed to a
        // value not divisible by three.
        addContentsToTable(t1,"", very_small_bold, 0);

        addContentsToTable(t1,"", very_small_bold, 0);


        try{
            PdfPTable t1_template1 = new PdfPTable(1);
            t1_template1.setWidthPercentage(100);
            t1_template1.addCell(t1);

            document.add(t1_template1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }

    }

    /**
     * Adds a gray "TRUCK APPEARANCE" heading and seven checkboxes in three columns. The two blanks
     * make 7 + 2 = 9 cells, completing the third row so the seventh item is drawn.
     */
    private void createSegmentTruckApp(Document document) throws Exception
    {
        PdfPTable t1_template = new PdfPTable(1);
        t1_template.setWidthPercentage(100);

        PdfPCell verticalHeading = new PdfPCell();
        verticalHeading.setBackgroundColor(BaseColor.GRAY);

        verticalHeading.addElement(new Paragraph("TRUCK APPEARANCE", smallest_bold));

        t1_template.addCell(verticalHeading);

        document.add(t1_template);


        //Table for truck appearance items
        PdfPTable t1 = new PdfPTable(3);
        t1.setWidthPercentage(100);

        if(templateTruckAppearance.getInside_dash())
            addContentsToTable(t1, "[X] Inside Dash", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Inside Dash", very_small_bold, 0);

        if(templateTruckAppearance.getDash_Seat_Cab_Door_Kicks())
            addContentsToTable(t1, "[X] Dash, Seat, Cab Door Kicks", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Dash, Seat, Cab Door Kicks", very_small_bold, 0);

        if(templateTruckAppearance.getJams_Mats())
            addContentsToTable(t1, "[X] Jams, Mats", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Jams, Mats", very_small_bold, 0);

        if(templateTruckAppearance.getWindows_etc())
            addContentsToTable(t1, "[X] Windows, etc.", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Windows, etc.", very_small_bold, 0);

        if(templateTruckAppearance.getChrome_waxed_polished())
            addContentsToTable(t1, "[X] Chrome, Waxed and Polished", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Chrome, Waxed and Polished", very_small_bold, 0);



        if(templateTruckAppearance.getWheels_highlighted())
            addContentsToTable(t1, "[X] Wheels, Highlighted", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Wheels, Highlighted", very_small_bold, 0);

        if(templateTruckAppearance.getUnder_hood_clean_Dirt_Grease())
            addContentsToTable(t1, "[X] Under Hood, clean of Oil, Dirt and Grease", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Under Hood, clean of Oil, Dirt and Grease", very_small_bold, 0);

        // First of the two padding cells that fill out the row holding the seventh item.
        addContentsToTable(t1,"", very_small_bold, 0);

        addContentsToTable(t1,"", very_small_bold, 0);

        try{
            PdfPTable t1_template1 = new PdfPTable(1);
            t1_template1.setWidthPercentage(100);
            t1_template1.addCell(t1);

            document.add(t1_template1);

        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }

    }


    /**
     * Adds a gray "FLUID LEVELS" heading and six checkboxes, which fill exactly two rows of three.
     */
    private void createSegmentFluidLevels(Document document) throws Exception
    {
        PdfPTable t1_template = new PdfPTable(1);
        t1_template.setWidthPercentage(100);

        PdfPCell verticalHeading = new PdfPCell();
        verticalHeading.setBackgroundColor(BaseColor.GRAY);

        verticalHeading.addElement(new Paragraph("FLUID LEVELS", smallest_bold));

        t1_template.addCell(verticalHeading);

        // Uncaught here, like the other section headings; a failure stops the report.
        document.add(t1_template);

        //Table for fluid level items
        PdfPTable t1 = new PdfPTable(3);
        t1.setWidthPercentage(100);

        if(templateFluidLevels.getAir_tank_drain())
            addContentsToTable(t1, "[X] Air Tank Drain", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Air Tank Drain", very_small_bold, 0);

        if(templateFluidLevels.getBattery_level())
            addContentsToTable(t1, "[X] Battery W. Level", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Battery W. Level", very_small_bold, 0);

        if(templateFluidLevels.getBrake_fluid())
            addContentsToTable(t1, "[X] Brake Fluid", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Brake Fluid", very_small_bold, 0);

        if(templateFluidLevels.getPower_steering())
            addContentsToTable(t1, "[X] Power Steering", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Power Steering", very_small_bold, 0);

        if(templateFluidLevels.getOil_level())
            addContentsToTable(t1, "[X] Oil Level", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Oil Level", very_small_bold, 0);

        if(templateFluidLevels.getWater())
            addContentsToTable(t1, "[X] Water", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Water", very_small_bold, 0);

        addContentsToTable(t1,"", very_small_bold, 0);

        addContentsToTable(t1,"", very_small_bold, 0);

        try{
            PdfPTable t1_template1 = new PdfPTable(1);
            t1_template1.setWidthPercentage(100);
            t1_template1.addCell(t1);

            document.add(t1_template1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }

    }

    /**
     * Adds a heading that carries the trailer number, then twelve trailer checkboxes in three
     * columns (four full rows).
     */
    private void createSegmentC(Document document) throws Exception
    {
        //Table for trailer number
        PdfPTable t1_template = new PdfPTable(1);
        t1_template.setWidthPercentage(100);

        PdfPCell verticalHeading = new PdfPCell();
        verticalHeading.setBackgroundColor(BaseColor.GRAY);

        // String concatenation prints a null trailer number as the text "null".
        verticalHeading.addElement(new Paragraph("TRAILER NO.: " + templateTrailerNo.getTrailers_no(), smallest_bold));

        t1_template.addCell(verticalHeading);

        document.add(t1_template);

        //Table for trailer items
        PdfPTable t1 = new PdfPTable(3);
        t1.setWidthPercentage(100);


        // Checked state comes straight from each boolean getter of the trailer template.
        if(templateTrailerNo.getBrake_connections())
            addContentsToTable(t1, "[X] Brake Connections", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Brake Connections", very_small_bold, 0);

        if(templateTrailerNo.getHitch())
            addContentsToTable(t1, "[X] Hitch", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Hitch", very_small_bold, 0);

        if(templateTrailerNo.getSuspension_system())
            addContentsToTable(t1, "[X] Suspension System", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Suspension System", very_small_bold, 0);

        if(templateTrailerNo.getBrakes())
            addContentsToTable(t1, "[X] Brakes", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Brakes", very_small_bold, 0);

        if(templateTrailerNo.getLanding_gear())
            addContentsToTable(t1, "[X] Landing Gear", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Landing Gear", very_small_bold, 0);

        if(templateTrailerNo.getCoupling_devices())
            addContentsToTable(t1, "[X] Coupling Devices", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Coupling Devices", very_small_bold, 0);

        if(templateTrailerNo.getLights_all())
            addContentsToTable(t1, "[X] Lights - All", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Lights - All", very_small_bold, 0);

        if(templateTrailerNo.getTires())
            addContentsToTable(t1, "[X] Tires", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Tires", very_small_bold, 0);

        if(templateTrailerNo.getCoupling_king_pin())
            addContentsToTable(t1, "[X] Coupling (King) Pin", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Coupling (King) Pin", very_small_bold, 0);

        if(templateTrailerNo.getReflectors_reflective_tape())
            addContentsToTable(t1, "[X] Reflectors/Reflective Tape", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Reflectors/Reflective Tape", very_small_bold, 0);

        if(templateTrailerNo.getWheels_and_rims())
            addContentsToTable(t1, "[X] Wheels and Rims", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Wheels and Rims", very_small_bold, 0);

        if(templateTrailerNo.getOther())
            addContentsToTable(t1, "[X] Other", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Other", very_small_bold, 0);

        // Padding cells; with twelve items they form an incomplete row that is not drawn.
        addContentsToTable(t1,"", very_small_bold, 0);

        addContentsToTable(t1,"", very_small_bold, 0);


        try{
            PdfPTable t1_template1 = new PdfPTable(1);
            t1_template1.setWidthPercentage(100);
            t1_template1.addCell(t1);

            document.add(t1_template1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }

    }


    /**
     * Draws the tractor/truck section: a gray header row with the truck number and odometer
     * reading, then a three-column grid. In the grid, each cell's position comes only from the
     * order of the add calls, so inserting or removing one cell shifts every later item to another
     * column.
     */
    private void createSegmentB(Document document) throws Exception
    {
        //Table for TRACTOR/TRUCK NO.
        PdfPTable t1 = new PdfPTable(4);
        t1.setWidthPercentage(100);

        PdfPCell verticalHeading = new PdfPCell();
        verticalHeading.setBackgroundColor(BaseColor.GRAY);

        verticalHeading.addElement(new Paragraph("TRACTOR/TRUCK NO.: " + templateTruckNo.getTruck_tractor_reading(), smallest_bold));
        // Two cells spanning two columns each fill the four-column header row.
        verticalHeading.setColspan(2);
        t1.addCell(verticalHeading);

        PdfPCell verticalHeading2 = new PdfPCell();
        verticalHeading2.setBackgroundColor(BaseColor.GRAY);

        verticalHeading2.addElement(new Paragraph("ODOMETER READING: " + templateTruckNo.getOdometer_reading(), smallest_bold));
        verticalHeading2.setColspan(2);
        t1.addCell(verticalHeading2);

        // Not caught here; a failure goes up to generatePdf.
        document.add(t1);

        //Table for tractor/truck items
        t1 = new PdfPTable(3);
        // Reading down the columns, the indented entries sit under a parent: Fire Extinguisher,
        // Flags, Reflective Triangles, Spare Bulbs and Spare Seal Beam fall in column 3 under
        // Safety Equipment, and Head/Stop, Tail/Dash, Turn Indicators and Clearance/Marker fall in
        // column 2 under Lights.
        t1.setWidthPercentage(100);

        if( templateTruckNo.getAir_compressor() )
            addContentsToTable(t1, "[X] Air Compressor", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Air Compressor", very_small_bold, 0);

        if( templateTruckNo.getFront_axle() )
            addContentsToTable(t1, "[X] Front Axle", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Front Axle", very_small_bold, 0);

        if( templateTruckNo.getSafety_equipment() )
            addContentsToTable(t1, "[X] Safety Equipment", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Safety Equipment", very_small_bold, 0);

        if( templateTruckNo.getAir_lines() )
            addContentsToTable(t1, "[X] Air Lines", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Air Lines", very_small_bold, 0);

        if( templateTruckNo.getFuel_tanks() )
            addContentsToTable(t1, "[X] Fuel Tanks", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Fuel Tanks", very_small_bold, 0);

        // Plain indented text with no checkbox, so it never shows a checked state. As the sixth
        // cell it lands in row 2, column 3, directly under Safety Equipment.
        addContentsToTable(t1, "     Fire Extinguisher", very_small_bold, 0);

        if( templateTruckNo.getBattery() )
            addContentsToTable(t1, "[X] Battery", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Battery", very_small_bold, 0);


        if( templateTruckNo.getHorn() )
            addContentsToTable(t1, "[X] Horn", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Horn", very_small_bold, 0);

        addContentsToTable(t1, "     Flags/Flares/Fusees", very_small_bold, 0);

        if( templateTruckNo.getBelts_and_hoses() )
            addContentsToTable(t1, "[X] Belts and Hoses", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Belts and Hoses", very_small_bold, 0);


        if( templateTruckNo.getLights() )
            addContentsToTable(t1, "[X] Lights", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Lights", very_small_bold, 0);

        addContentsToTable(t1, "     Reflective Triangles", very_small_bold, 0);

        if( templateTruckNo.getBody() )
            addContentsToTable(t1, "[X] Body", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Body", very_small_bold, 0);

        // Cell 14 lands in row 5, column 2, under Lights, which is cell 11 in row 4, column 2.
        addContentsToTable(t1, "     Head/Stop", very_small_bold, 0);

        // Cell 15, in column 3, continuing the list under Safety Equipment.
        addContentsToTable(t1, "     Spare Bulbs and Fuses", very_small_bold, 0);


        if( templateTruckNo.getBrake_accessories() )
            addContentsToTable(t1, "[X] Brake Accessories", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Brake Accessories", very_small_bold, 0);

        addContentsToTable(t1, "     Tail/Dash", very_small_bold, 0);

        addContentsToTable(t1, "     Spare Seal Beam", very_small_bold, 0);


        if( templateTruckNo.getBrakes_parking() )
            addContentsToTable(t1, "[X] Brakes, Parking", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Brakes, Parking", very_small_bold, 0);

        addContentsToTable(t1, "     Turn Indicators", very_small_bold, 0);


        if( templateTruckNo.getStarter() )
            addContentsToTable(t1, "[X] Starter", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Starter", very_small_bold, 0);


        if( templateTruckNo.getBrakes_service() )
            addContentsToTable(t1, "[X] Brakes, Service", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Brakes, Service", very_small_bold, 0);

        addContentsToTable(t1, "     Clearance/Marker", very_small_bold, 0);


        if( templateTruckNo.getSteering() )
            addContentsToTable(t1, "[X] Steering", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Steering", very_small_bold, 0);


        if( templateTruckNo.getClutch() )
            addContentsToTable(t1, "[X] Clutch", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Clutch", very_small_bold, 0);


        if( templateTruckNo.getMirrors() )
            addContentsToTable(t1, "[X] Mirrors", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Mirrors", very_small_bold, 0);


        if( templateTruckNo.getSuspension_system() )
            addContentsToTable(t1, "[X] Suspension System", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Suspension System", very_small_bold, 0);


        if( templateTruckNo.getCoupling_devices() )
            addContentsToTable(t1, "[X] Coupling Devices", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Coupling Devices", very_small_bold, 0);


        if( templateTruckNo.getMuffler() )
            addContentsToTable(t1, "[X] Muffler", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Muffler", very_small_bold, 0);


        if( templateTruckNo.getTire_chains() )
            addContentsToTable(t1, "[X] Tire Chains", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Tire Chains", very_small_bold, 0);


        if( templateTruckNo.getDefroster_heater() )
            addContentsToTable(t1, "[X] Defroster/Heater", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Defroster/Heater", very_small_bold, 0);


        if( templateTruckNo.getOil_pressure() )
            addContentsToTable(t1, "[X] Oil Pressure", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Oil Pressure", very_small_bold, 0);


        if( templateTruckNo.getTires() )
            addContentsToTable(t1, "[X] Tires", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Tires", very_small_bold, 0);


        if( templateTruckNo.getDrive_line() )
            addContentsToTable(t1, "[X] Drive Line", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Drive Line", very_small_bold, 0);


        if( templateTruckNo.getRadiator() )
            addContentsToTable(t1, "[X] Radiator", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Radiator", very_small_bold, 0);


        if( templateTruckNo.getTransmission() )
            addContentsToTable(t1, "[X] Transmission", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Transmission", very_small_bold, 0);


        if( templateTruckNo.getEngine() )
            addContentsToTable(t1, "[X] Engine", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Engine", very_small_bold, 0);


        if( templateTruckNo.getRear_end() )
            addContentsToTable(t1, "[X] Rear End", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Rear End", very_small_bold, 0);


        if( templateTruckNo.getTrip_recorder() )
            addContentsToTable(t1, "[X] Trip Recorder", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Trip Recorder", very_small_bold, 0);


        if( templateTruckNo.getExhaust() )
            addContentsToTable(t1, "[X] Exhaust", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Exhaust", very_small_bold, 0);


        if( templateTruckNo.getReflectors() )
            addContentsToTable(t1, "[X] Reflectors", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Reflectors", very_small_bold, 0);


        if( templateTruckNo.getWheels_and_rims() )
            addContentsToTable(t1, "[X] Wheels and Rims", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Wheels and Rims", very_small_bold, 0);


        if( templateTruckNo.getFifth_wheel() )
            addContentsToTable(t1, "[X] Fifth Wheel", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Fifth Wheel", very_small_bold, 0);

        // The blank holds column 2 empty so that Windows falls into column 3 of this row; the same
        // pattern repeats for the next two rows.
        addContentsToTable(t1, "", very_small_bold, 0);


        if( templateTruckNo.getWindows() )
            addContentsToTable(t1, "[X] Windows", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Windows", very_small_bold, 0);



        if( templateTruckNo.getFluid_levels() )
            addContentsToTable(t1, "[X] Fluid Levels", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Fluid Levels", very_small_bold, 0);

        addContentsToTable(t1, "", very_small_bold, 0);


        if( templateTruckNo.getWindshield_wipers() )
            addContentsToTable(t1, "[X] Windshield Wipers", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Windshield Wipers", very_small_bold, 0);



        if( templateTruckNo.getFrame_and_assembly() )
            addContentsToTable(t1, "[X] Frame and Assembly", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Frame and Assembly", very_small_bold, 0);

        addContentsToTable(t1, "", very_small_bold, 0);


        if( templateTruckNo.getOther() )
            addContentsToTable(t1, "[X] Other", very_small_bold_checked, 0, "highlighted");
        else
            addContentsToTable(t1, "[ ] Other", very_small_bold, 0);

        // Cell 52 starts an eighteenth row that is never completed, so iText does not draw it.
        addContentsToTable(t1, "", very_small_bold, 0);

        try{
            // The grid is wrapped in a one-column table, giving it a single outer border as in the
            // other sections.
            PdfPTable t1_template = new PdfPTable(1);
            t1_template.setWidthPercentage(100);
            t1_template.addCell(t1);

            document.add(t1_template);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }




    }

    /**
     * Draws the report title block, then a boxed row with carrier, address, date and time,
     * followed by an instruction row across all four columns. Each add catches its own
     * DocumentException, so a failure in the header does not stop the rest of the report.
     */
    private void createSegmentA(Document document)
    {
        //Table for Header
        PdfPTable t1 = new PdfPTable(1);
        t1.setWidthPercentage(100);

        // This overload takes border then alignment: 0 removes the border, and the title is
        // centered.
        addContentsToTable(t1, "DRIVER'S VEHICLE INSPECTION REPORT", largest, 0, Element.ALIGN_CENTER);

        addContentsToTable(t1, "AS REQUIRED BY THE D.O.T. FEDERAL MOTOR CARRIER SAFETY REGULATIONS ", very_smallest_bold, 0, Element.ALIGN_CENTER);


        try{
            document.add(t1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        //Table for CARRIER, ADDRESS, etc
        t1 = new PdfPTable(4);
        t1.setWidthPercentage(100);

        // Border 1 keeps the default box; these four cells fill the four-column row exactly.
        addContentsToTable(t1, "CARRIER: " + templateTruckNo.getCarrier(), smallest_bold, 1);

        addContentsToTable(t1, "ADDRESS: " + templateTruckNo.getAddress(), smallest_bold, 1);

        addContentsToTable(t1, "Date: " + templateTruckNo.getDate(), smallest_bold, 1);

        addContentsToTable(t1, "Time:" + templateTruckNo.getTime(), smallest_bold, 1);

        // This overload puts alignment before the font; opt 1 with a span of 4 makes the
        // instruction one full-width row.
        addContentsToTable(t1, "CHECK ANY DEFECTIVE ITEM AND GIVE DETAILS UNDER REMARKS", Element.ALIGN_CENTER, very_smallest_bold, 1,4);

        try{
            document.add(t1);
        }
        catch (DocumentException e1)
        {
            e1.printStackTrace();
        }
    }


    /**
     * Gives document a placeholder value; generatePdf builds the real A4 document later.
     */
    private void initialise()
    {
        document = new Document();
    }



    /**
     * Creation date is the time of the call; author, keywords and title are fixed strings.
     */
    private void setDocumentProperty(Document document)
    {
        document.addCreationDate();

        document.addAuthor("Example Dev Studio");

        document.addKeywords("Sample Carrier,pdf");

        document.addTitle("Sample Carrier Co");

    }

    /**
     * Picks a timestamped name under the external storage root and returns true only when a new
     * empty file was created there. It sets pdfFileName, pdf and path along the way, and any
     * exception is printed and reported as false.
     */
    private boolean createFileInCard()
    {
        boolean result = true;

        // The folder sits directly under the external storage root.
        String directory = Environment.getExternalStorageDirectory()+ File.separator+"VEHICLE_INSPECTION";


        Calendar cal = Calendar.getInstance();
        int Month = cal.get(Calendar.MONTH) + 1; // 0 = January
        int Day_of_Month = cal.get(Calendar.DAY_OF_MONTH);
        int Year = cal.get(Calendar.YEAR);
        int Hour = cal.get(Calendar.HOUR_OF_DAY);
        int Minute = cal.get(Calendar.MINUTE);
        int Second = cal.get(Calendar.SECOND);


        // Numbers are not zero-padded: hour 9, minute 5, second 30 gives "_9_5_30.pdf". Since
        // names resolve only to the second, two runs in the same second pick the same name, and
        // the second run's createNewFile returns false.
        pdfFileName = "DVIR_"+Month+"_"+Day_of_Month+"_"+Year+"_"+Hour+"_"+Minute+"_"+Second+".pdf";

        try
        {
            File file = new File(directory);

            if(!file.exists())
            {
                // The mkdirs result is not checked; if the folder still does not exist,
                // createNewFile throws an IOException and the catch returns false.
                file.mkdirs();
            }

            pdf = new File(directory+File.separator+pdfFileName);

            // path is assigned before the file exists on disk.
            path = pdf.getAbsolutePath();

            // Returns false, without throwing, when a file of that name already exists.
            boolean fileCreated = pdf.createNewFile();

            if(fileCreated == false)
            {
                result = false;
            }

        }
        catch (Exception e)
        {
            System.out.println("Exception in createFileInCard of VehicleInspectionForm is :"+e);
            result = false;

        }

        return result;

    }


    /**
     * Counts storage as present only in the MEDIA_MOUNTED state; a read-only mount or any other
     * state returns false.
     */
    private boolean checkMemoryCard()
    {
        boolean isMCpresent = false;
        //Now check whether the phone contains an SD card....
        String status = Environment.getExternalStorageState();

        if(status.equals(Environment.MEDIA_MOUNTED))
        {
            isMCpresent = true;
        }

        return isMCpresent;
    }


    /**
     * Adds lineCount paragraphs, each holding a line break; a count of zero or less adds nothing.
     */
    public void addNewLine(Document document , int lineCount) throws Exception
    {
        for(int i=0; i<lineCount; i++)
        {
            document.add(new Paragraph("\n"));
        }
    }



    // checked item: same as the plain cell but on a light gray background
    public void addContentsToTable(PdfPTable table, String headings, com.itextpdf.text.Font font, int border, String highlighted)
    {
        PdfPCell cell= new PdfPCell();

        // Border value 0 removes all four borders; any other value keeps iText's default full box.
        switch (border)
        {
            case 0:
                cell.setBorder(Rectangle.NO_BORDER);
                break;

            default:
                break;
        }

        // The shaded background is what marks a checked item in every checklist; all callers here
        // pass "highlighted" as the last argument.
        cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
        Paragraph paragraph = new Paragraph(headings, font);
        cell.addElement(paragraph);
        table.addCell(cell);

    }

    /**
     * Same as the shaded overload but without a background; used for unchecked items and blank
     * padding.
     */
    public void addContentsToTable(PdfPTable table, String headings, com.itextpdf.text.Font font, int border)
    {
        PdfPCell cell= new PdfPCell();

        switch (border)
        {
            case 0:
                cell.setBorder(Rectangle.NO_BORDER);
                break;

            default:
                break;
        }
        Paragraph paragraph = new Paragraph(headings, font);
        cell.addElement(paragraph);
        table.addCell(cell);

    }


    /**
     * Like the plain overload, with the paragraph aligned using an Element.ALIGN_* value.
     */
    public void addContentsToTable(PdfPTable table, String headings, com.itextpdf.text.Font font, int border,int alignment)
    {
        PdfPCell cell= new PdfPCell();
        switch (border)
        {
            case 0:
                cell.setBorder(Rectangle.NO_BORDER);
                break;

            default:
                break;
        }

        Paragraph paragraph = new Paragraph(headings, font);
        paragraph.setAlignment(alignment);
        cell.addElement(paragraph);
        table.addCell(cell);
    }





    // opt 0 spans rows, opt 1 spans columns
    public void addContentsToTable(PdfPTable table, String Line1, int align,com.itextpdf.text.Font font,int opt,int colSpan,String coloured)
    {
        PdfPCell c1 = new PdfPCell();


        // opt 0 uses colSpan as a row count for the rowspan, opt 1 uses it as a column span, and
        // any other value sets neither.
        switch (opt) {

            case 0:
                c1.setRowspan (colSpan);
                break;

            case 1:
                c1.setColspan (colSpan);
                break;

            default:
                break;
        }




        Paragraph p1 = new Paragraph(Line1, font);
        p1.setAlignment(align);
        // The background color is parsed from a fixed hex string by WebColors on every call.
        BaseColor myColor = WebColors.getRGBColor("#A00000");
        c1.setBackgroundColor(myColor);
        c1.addElement(p1);
        // The border is removed whatever opt is, unlike the border-flag overloads.
        c1.setBorder(Rectangle.NO_BORDER);
        table.addCell(c1);
    }



    /**
     * Same span handling as the colored overload but with no background; the sign-off and
     * instruction rows use it.
     */
    public void addContentsToTable(PdfPTable table, String Line1, int align,com.itextpdf.text.Font font,int opt,int colSpan)
    {
        PdfPCell c1 = new PdfPCell();


        switch (opt) {

            case 0:
                c1.setRowspan (colSpan);
                break;

            case 1:
                c1.setColspan (colSpan);
                break;

            default:
                break;
        }


        Paragraph p1 = new Paragraph(Line1, font);
        p1.setAlignment(align);
        c1.addElement(p1);
        c1.setBorder(Rectangle.NO_BORDER);
        table.addCell(c1);
    }


    public void addContentsToTable(PdfPTable table, String Line1, String Line2, int align,com.itextpdf.text.Font font ,int opt,int colSpan)
    {
        PdfPCell c1 = new PdfPCell();


        // opt picks rowspan or colspan for the outer cell, as in the overloads above.
        switch (opt) {

            case 0:
                c1.setRowspan (colSpan);
                break;

            case 1:
                c1.setColspan (colSpan);
                break;

            default:
                break;
        }





        // two centered lines stacked in a nested table
        PdfPTable t2 = new PdfPTable(1);
        PdfPCell c2 = new PdfPCell();
        c2.setBorder(Rectangle.NO_BORDER);
        Paragraph p2 = new Paragraph(Line1, font);
        p2.setAlignment(Element.ALIGN_CENTER);
        c2.addElement(p2);
        t2.addCell(c2);


        PdfPCell c21 = new PdfPCell();
        c21.setBorder(Rectangle.NO_BORDER);
        Paragraph p21 = new Paragraph(Line2, font);
        p21.setAlignment(Element.ALIGN_CENTER);
        c21.addElement(p21);
        t2.addCell(c21);




        // The nested table goes inside a Paragraph before it is added to the outer cell. The outer
        // cell keeps its default border, while the inner cells have none.
        Paragraph p22 = new Paragraph();
        p22.add(t2);
        c1.addElement(p22);
        table.addCell(c1);
    }




    /**
     * Simplest overload: default bordered cell, no span, with the paragraph aligned as given.
     */
    public void addContentsToTable(PdfPTable table, String data, int align,com.itextpdf.text.Font font)
    {
        PdfPCell c2 = new PdfPCell();
        Paragraph p2 = new Paragraph(data, font);
        p2.setAlignment(align);
        c2.addElement(p2);
        table.addCell(c2);
    }

    /**
     * Puts three strings in a two-column nested table: data1 spans the top row, and data2 and
     * data3 sit side by side below it. The nested table is then added as a single cell of the
     * given table.
     */
    public void addContentsToTable_inTriangle(PdfPTable table, String data1,String data2,String data3, int align,com.itextpdf.text.Font font)
    {
        PdfPTable t5 = new PdfPTable(2);
        PdfPCell c5 = new PdfPCell();
        c5.setBorder(Rectangle.NO_BORDER);
        c5.setColspan(2);
        c5.addElement(new Paragraph(data1,font));
        t5.addCell(c5);

        c5 = new PdfPCell();
        c5.setBorder(Rectangle.NO_BORDER);
        c5.addElement(new Paragraph(data2,font));
        t5.addCell(c5);

        c5 = new PdfPCell();
        c5.setBorder(Rectangle.NO_BORDER);
        c5.addElement(new Paragraph(data3,font));
        t5.addCell(c5);


        // addCell with a table wraps it in one cell of the outer table, using that table's default
        // cell settings.
        table.addCell(t5);

    }

}
