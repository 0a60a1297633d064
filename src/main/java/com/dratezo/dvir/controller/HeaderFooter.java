package com.dratezo.dvir.controller;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Page event of the inspection report: numbers every page in its bottom margin.
 */
public class HeaderFooter extends PdfPageEventHelper
{
    /**
     * The number is centred on the bottom edge of the "art" box that VehicleInspectionForm sets,
     * which lies inside the bottom margin of the page.
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document)
    {
        // getBoxSize gives null when no "art" box was set on the writer, so this event needs that
        // box set before the first page ends.
        Rectangle art = writer.getBoxSize("art");

        // x is the middle of the box and y its bottom edge; rotation 0 keeps the number level.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                new Phrase("Page " + writer.getPageNumber()),
                (art.getLeft() + art.getRight()) / 2, art.getBottom(), 0);
    }
}
