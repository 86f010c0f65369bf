package oracle.sysman.emo.util.remoteBrowser;

/**
 * Constants of the remote file browser: what the browser looks for, the kinds of entries it lists,
 * and the root directory and directory delimiter of each host platform (PLATFORM, by platform
 * index).
 */
public interface RemoteBrowserConst
{
  /** Rows shown at a time. */
  public static final int RB_BLOCK_SIZE = 25;

  /** The browser picks a directory, a file, or either. */
  public static final int RB_BROWSER_TYPE_DIR = 1;
  public static final int RB_BROWSER_TYPE_FILE = 2;
  public static final int RB_BROWSER_TYPE_DIR_FILE = 3;

  /** A listed entry is a directory or a file. */
  public static final int RB_ITEM_TYPE_DIR = 1;
  public static final int RB_ITEM_TYPE_FILE = 2;

  /** Platform indexes into PLATFORM. */
  public static final int RB_PLATFORM_UNIX_IDX = 0;
  public static final int RB_PLATFORM_WINDOWS_IDX = 1;

  /** Indexes of the platform values in a PLATFORM row. */
  public static final int RB_ROOT_DIR_PLATFORM_IDX = 0;
  public static final int RB_DIRECTORY_DELIM_PLATFORM_IDX = 1;

  /** For each platform: its root directory and its directory delimiter. */
  public static final String[][] PLATFORM = {
    { "/", "/" },
    { "C:\\", "\\" } };
}
