package oracle.sysman.dbTarget.db.changemgr.emo.util;

/**
 * Checks of the object name patterns ("name starts with" prefixes) of a scope specification
 * before they are put into the SQL that selects the objects.
 */
public class CMPatternUtils
{
    private CMPatternUtils()
    {
    }

    /**
     * True if the pattern holds only characters of a plain object name: letters, digits and
     * _ $ #. An empty or null pattern is not secure.
     */
    public static boolean isSecureNamePattern(String pattern)
    {
        if (pattern == null || pattern.length() == 0)
            return false;
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
                return false;
        }
        return true;
    }
}
