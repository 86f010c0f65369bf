package oracle.sysman.db.util;

/**
 * A table of a page that can be saved as a CSV file (ExportToCSVController): it names the start
 * of the file's name.
 */
public interface ExportToCSVObject
{
  /** The start of the CSV file's name, for example "Prod_Base_3_"; null for none. */
  String getCSVFilePrefix();
}
