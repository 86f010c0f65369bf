package oracle.sysman.emo.util.data;

/**
 * The SQL*Loader options of the load wizard that LoadParameterGenerator turns into the command
 * line: control, log, data, bad, discard, database and parameter files, records to skip or load,
 * error and discard limits, index handling and the sizes of rows, bind array and read buffer.
 * A size of 0 leaves SQL*Loader's default.
 */
public class LoadAttributes implements LoadConstants
{
  public String controlFile = "";
  public boolean generateLog = true;
  public String logFileName = "";
  /** "YES" when the data file goes on the command line, "NO" when the control file names it. */
  public String specifyDataFile = "YES";

  public boolean skipRecords = false;
  public int skip = 0;
  public boolean limitRecords = false;
  public int maxLoadRecords = 0;
  public int maxErrorsSize = 50;
  public boolean limitDiscardRecords = false;
  public int discardMax = 0;

  public boolean skipUnusableIndexes = false;
  public boolean skipIndexMaintenance = false;

  public int rows = 64;
  public int bindSize = 65535;
  public int readSize = 65535;

  public boolean generateBadFile = false;
  public String badFile = "";
  public boolean generateDiscardFile = false;
  public String discardFile = "";
  public boolean overwriteDataFile = false;
  public String file = "";
  public String parfile = "";
  public String other = "";

  public String toString()
  {
    return "controlFile=" + controlFile + " logFileName=" + logFileName + " specifyDataFile=" + specifyDataFile
      + " skip=" + (skipRecords ? String.valueOf(skip) : "-") + " load=" + (limitRecords ? String.valueOf(maxLoadRecords) : "-")
      + " errors=" + maxErrorsSize + " discardMax=" + (limitDiscardRecords ? String.valueOf(discardMax) : "-")
      + " rows=" + rows + " bindSize=" + bindSize + " readSize=" + readSize
      + " bad=" + (generateBadFile ? badFile : "-") + " discard=" + (generateDiscardFile ? discardFile : "-");
  }
}
