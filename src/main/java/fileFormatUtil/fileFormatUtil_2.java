package fileFormatUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import jxl.Cell;
import jxl.CellType;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Excel (.xls) sheets of the import and export screens. A sheet is held as a map from column
 * header (row 1) to that column's values (rows 2 on), the columns in sheet order.
 */
public class fileFormatUtil_2 {

    /** Empty columns under the given headers, in the headers' order. */
    public static Map<String, List> createExcelHeader(String[] hdr) {
        // LinkedHashMap keeps the headers in array order, so exportToExcel writes the columns in
        // that order. A repeated header keeps its first position but ends up holding the list put
        // last.
        Map<String, List> map = new LinkedHashMap<String, List>();
        for (int i = 0; i < hdr.length; i++) {
            map.put(hdr[i], new ArrayList());
        }
        return map;
    }

    /** Columns hdr[i] holding the values cols[i], in index order. */
    public static Map<String, List> createExcelHeader2(String[] hdr, List[] cols) {
        Map<String, List> map = new LinkedHashMap<String, List>();
        for (int i = 0; i < hdr.length; i++) {
            // hdr and cols are paired by index, so cols must be at least as long as hdr. A null
            // column becomes an empty list, and exportToExcel then writes only its header.
            map.put(hdr[i], cols[i] == null ? new ArrayList() : cols[i]);
        }
        return map;
    }

    /** Writes the columns to a one-sheet workbook at path: headers in row 1, values below. */
    public static void exportToExcel(String path, Map<String, List> columns) throws IOException, WriteException {
        // Creating the workbook starts a new file at path, so an existing file there is replaced
        // rather than added to.
        WritableWorkbook wb = Workbook.createWorkbook(new File(path));
        WritableSheet sheet = wb.createSheet("Sheet1", 0);
        int c = 0;
        for (Map.Entry<String, List> e : columns.entrySet()) {
            sheet.addCell(new Label(c, 0, e.getKey()));
            List vals = e.getValue();
            // A null column is written as its header alone, like an empty one.
            for (int r = 0; vals != null && r < vals.size(); r++) {
                Object v = vals.get(r);
                // Every value is written as a text Label, numbers and dates included. A null value
                // still takes its row as an empty cell, so the values below keep their positions.
                sheet.addCell(new Label(c, r + 1, v == null ? "" : v.toString()));
            }
            c++;
        }
        // The cells reach the file only through write(). close() comes after it and ends the
        // workbook.
        wb.write();
        wb.close();
    }

    /**
     * Reads the first sheet of the workbook at path. Each column runs down to its last filled
     * cell; a date cell comes back as a java.util.Date, any other cell as its trimmed text.
     * Gives an empty map when the file cannot be read.
     */
    public static Map<String, List> readExcel(String path) {
        Map<String, List> map = new LinkedHashMap<String, List>();
        Workbook wb = null;
        try {
            wb = Workbook.getWorkbook(new File(path));
            Sheet sheet = wb.getSheet(0);
            for (int c = 0; c < sheet.getColumns(); c++) {
                Cell[] cells = sheet.getColumn(c);
                // A column with no cells or with a blank header is left out. Map positions then
                // stop matching sheet column numbers.
                if (cells.length == 0) {
                    continue;
                }
                String name = cells[0].getContents().trim();
                if (name.length() == 0) {
                    continue;
                }
                List vals = new ArrayList();
                // Row 0 is the header. Columns may differ in length, because each one ends at its
                // own last filled cell. Blank cells above that cell come back as "".
                for (int r = 1; r < cells.length; r++) {
                    Cell cell = cells[r];
                    if (cell.getType() == CellType.DATE) {
                        vals.add(((DateCell) cell).getDate());
                    } else {
                        vals.add(cell.getContents().trim());
                    }
                }
                // When the sheet repeats a header, the later column's values replace the earlier
                // ones under the first position.
                map.put(name, vals);
            }
        } catch (IOException | BiffException ex) {
            // Only Workbook.getWorkbook throws these, so a failure leaves the map empty. The
            // failure is logged, not thrown.
            Logger.getLogger(fileFormatUtil_2.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (wb != null) {
                // Runs on both paths, so a workbook that opened is always closed.
                wb.close();
            }
        }
        return map;
    }

    /** The values of the column with that header, or null when the sheet has no such column. */
    public static List getListByName(Map<String, List> map, String name) {
        return map.get(name);
    }
}
