package oracle.sysman.emo.util.dbclone;

import java.util.Vector;

import org.apache.log4j.Category;

/**
 * Static helpers for path strings that may use either '/' or '\'; in each, the separator found
 * last decides which one is used.
 */
public class DBCloneUtil
{
  // Preset internal Logger reference.
  private static final Category m_logger =
                   Category.getInstance("em.jobs.dbclone");

  public static final int RESULT_ARRAYLIST_OFFSET = 2;

  // Convert a string array to a string, each trimmed element followed by ":::"
  public static String convertStringArrayToString(String[] strAry)
  {
    // report a null argument
    if (strAry == null)
    {
      m_logger.error("DBCloneUtil.convertStringArrayToString(): Null argument!");
    }
    StringBuffer tmpBuffer = new StringBuffer();
    // Elements must not be null; e.g. {" a", "b "} gives "a:::b:::", and an empty array gives "".
    for(int i=0; i < strAry.length; i++)
    {
      tmpBuffer.append( strAry[i].trim() );
      tmpBuffer.append(":::");
    }
    return(tmpBuffer.toString());
  }

  /**
   * A null or empty subDir returns path unchanged; otherwise path must not be null. E.g. "/u01/" +
   * "oradata" gives "/u01/oradata", and a path with no separator gives null.
   */
  public static String addSubdir(String path , String subDir)
  {
     // return if subDir is null or empty
     if (subDir == null || subDir.equals(""))
     {
        return path;
     }

     // remove the ending slash (if any) on path
     String origPath = path;
     path = rmEndingSlash(path);

     int slash = -1;
     int backslash = -1;
     String tmpStr = null;

     // see if the path uses slash or backslash
     slash = path.lastIndexOf('/');
     backslash = path.lastIndexOf('\\');

     if (slash > backslash)
     {
        tmpStr = path + "/" + subDir;
     }
     else if (backslash > slash)
     {
        tmpStr = path + "\\" + subDir;
     }
     else if (origPath.length() > path.length())
     {
        // path was a root such as "/" or "C:\"; keep its separator
        tmpStr = origPath + subDir;
     }
     else
     {
        // both '/' and '\' not found in path
        return null;
     }

     return tmpStr;
  }

  /* get the leaf directory */
  public static String getLeafDir(String path)
  {
      // One trailing separator is ignored: "/a/b/" and "/a/b" both give "b", "/a" gives "a", and
      // "/" gives null.
      if (path == null)
      {
         return null;
      }

      if (path.equals(""))
      {
         return "";
      }

      int slash = -1;
      int backslash = -1;

      // see if the path uses slash or backslash
      slash = path.lastIndexOf('/');
      backslash = path.lastIndexOf('\\');

      // check if ending char is slash
      if (slash == path.length() - 1)
      {
         path = path.substring(0, slash);
         slash = path.lastIndexOf('/');
      }
      else if (backslash == path.length() - 1)
      {
         path = path.substring(0, backslash);
         backslash = path.lastIndexOf('\\');
      }

      if (slash > backslash)
      {
         return path.substring(slash + 1);
      }
      else if (backslash > slash)
      {
         return path.substring(backslash + 1);
      }
      else
      {
         // both '/' and '\' not found in path
         return null;
      }
  }

  /* get the portion of the path above leaf directory */
  public static String getDirAboveLeaf(String path)
  {
     // Counterpart of getLeafDir: "/a/b/" gives "/a", and "/a" gives "", which is what ends the
     // loop in getDirArray.
     if (path == null)
     {
        return null;
     }

     if (path.equals(""))
     {
        return "";
     }

     int slash = -1;
     int backslash = -1;

     // see if the path uses slash or backslash
     slash = path.lastIndexOf('/');
     backslash = path.lastIndexOf('\\');

     // check if ending char is slash
     if (slash == path.length() - 1)
     {
        path = path.substring(0, slash);
        slash = path.lastIndexOf('/');
     }
     else if (backslash == path.length() - 1)
     {
        path = path.substring(0, backslash);
        backslash = path.lastIndexOf('\\');
     }

     if (slash > backslash)
     {
        return path.substring(0, slash);
     }
     else if (backslash > slash)
     {
        return path.substring(0, backslash);
     }
     else
     {
        // both '/' and '\' not found in path
        return null;
     }

  }

  /* make an array of all the directories in the path */
  public static String[] getDirArray(String path)
  {
    if (path == null)
    {
       return null;
    }

    Vector dirVec = new Vector();

    String leafDir = null;
    String dirAboveLeaf = null;

    leafDir = getLeafDir(path);
    dirAboveLeaf = getDirAboveLeaf(path);

    // insert all directories into a Vector
    while (leafDir != null && !leafDir.equals(""))
    {
       // Walks from the leaf upward, so "/u01/app/oracle" gives {"oracle", "app", "u01"}.
       dirVec.add(leafDir);

       leafDir = getLeafDir(dirAboveLeaf);
       dirAboveLeaf = getDirAboveLeaf(dirAboveLeaf);
    }

    // return null if vector is empty
    if (dirVec.size() < 1)
    {
       // An empty path produces no entries and returns null rather than an empty array.
       return null;
    }

    // copy the vector into a String array

    String[] stringAry = new String[dirVec.size()];
    dirVec.copyInto(stringAry);
    dirVec.removeAllElements();

    return stringAry;
  }

  /* remove the ending slash or backslash, if any */
  public static String rmEndingSlash(String path)
  {
     // Strips at most one separator: "/a//" becomes "/a/".
     if (path == null)
     {
        return null;
     }

     if (path.equals(""))
     {
        return "";
     }

     int slash = -1;
     int backslash = -1;

     // see if the path uses slash or backslash
     slash = path.lastIndexOf('/');
     backslash = path.lastIndexOf('\\');

     // check if ending char is slash
     if (slash == path.length() - 1)
     {
        path = path.substring(0, slash);
     }
     else if (backslash == path.length() - 1)
     {
        path = path.substring(0, backslash);
     }

     return path;
  }

  /**
   * Doubles every backslash, e.g. C:\ora\df becomes C:\\ora\\df; strings without one come back
   * unchanged, and null becomes "".
   */
  public static String convertBackslash(String fileNames)
  {
    if ( fileNames == null )
    {
      return ("");
    }

    if ( fileNames.indexOf("\\") < 0)
    {
        return ( fileNames );
    }

    else
    {
      char charArray[];
      charArray = fileNames.toCharArray();
      StringBuffer buffer = new StringBuffer();

      for (int i =0; i < charArray.length ; i++)
      {
        buffer.append (charArray[i]);
        if (charArray[i] == '\\')
        {
            buffer.append('\\');   //append one more backslash
        }
      }
      return( buffer.toString());
    }
  }
}
