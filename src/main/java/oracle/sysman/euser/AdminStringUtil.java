package oracle.sysman.euser;

import java.util.StringTokenizer;
import java.util.Vector;

/*
 * Helper class to sort out some stuff about DN
 */

public class AdminStringUtil
{
    /*
     * Ensures the DN is ordered properly in either high or low order
     * e.g. high order dn: cn=x, ou=y, o=ww
     *      low order dn: o=ww, ou=y, cn=x
     */
    protected String orderHigh(String dn)
    {
        debug("orderHigh: enter..");
        return orderDN(dn, true);
    }

    protected String orderLow(String dn)
    {
        debug("orderLow: enter..");
        return orderDN(dn, false);
    }

    // returns a valid DN based on the input parameters
    protected String orderDN(String dn, boolean high)
    {
        debug("orderDN: enter for [" + dn + "]..");

        String CN_ATTRIBUTE = "cn";

        // assume the DN is fine
        boolean reverse = false;

        // so we can re-verse this dn
        String ret = dn;

        // Only the type of the first RDN decides. If that type is cn, the DN is reversed when high
        // is true and passed through when it is false; any other first type does the opposite. If
        // the DN is null or has no comma, getLHS returns null and the comparison throws. In that
        // case the DN is returned unchanged.
        try
        {
            // get the first attribute
            String attribute = getLHS(dn, ",", false);

            // get the attribute type
            String test = getLHS(attribute, "=");

            // if it matches the 'cn' attribute, it is high order
            if (test.equalsIgnoreCase(CN_ATTRIBUTE))
            {
                debug("the DN is is in high order..");
                // checks out: high order dn

                if (high)
                {
                    reverse = true;  // flip it
                }
                else
                {
                    reverse = false;     // just pass it thru
                }
            }
            else
            {
                debug("the DN is is in low order..");
                // not a high order dn

                if (high)   // we want a high order dn
                {
                    reverse = false;     // just pass it thru
                }
                else
                {
                    reverse = true;     // flip it
                }
            }
        }
        catch (Exception e)
        {
            debug("orderDN: Exception [" + e.toString() + "]");
        }
        if (reverse)
        {
            debug("reversing the DN..");
            // get the reverse of this dn
            ret = reverseDN(dn);
        }
        return ret;
    }

    // returns the reversed distinguished name
    protected String reverseDN(String dn)
    {
        String ret = null;

        // the stack to hold all the attributes
        Vector attributeStack = new Vector();

        // the individual attribute
        String attribute = null;

        // used to catch intermediate values
        String remainder = null;

        // used to catch intermediate values
        String buffer = null;

        // The trailing comma lets the loop take the last RDN like the others, and the loop stops
        // once nothing follows the final comma. For example, "cn=x,ou=y,o=ww" gives
        // "o=ww,ou=y,cn=x". Spaces after commas stay with their RDN, so "cn=x, o=y" gives "
        // o=y,cn=x".
        debug("reverseDN: entry for [" + dn + "]");

        // terminate the last attribute with a comma
        buffer = dn + ",";

        // keep going till all the DN is parsed
        do
        {
            // get the first attribute
            attribute = getLHS(buffer, ",", false);

            // get the remainder;
            remainder = getRHS(buffer, ",");

            // copy this for later searchs
            buffer = remainder;

            // push it on to the stack
            debug("reverseDN: adding [" + attribute + "] to stack..");
            attributeStack.addElement(attribute);

            // we are done once we run out of commas
        }
        while (buffer.length() > 0);

        // now parse the stack in the reverse order
        ret = "";
        // Walks the stack from the end and puts commas only between entries.
        for (int i = attributeStack.size() - 1; i >= 0; i--)
        {
            attribute = (String) attributeStack.elementAt(i);
            ret = ret + attribute;

            // if this is the last, then don't put in the comma
            if (i != 0)
                ret = ret + ",";
        }
        return ret;
    }

    /*
    * method: getAttr(String data, String delim, String key)
    * Extracts the value of an attribute in a LDAP DN. Example as follows..
    * Input: cn=jdoe,o=example,o=ebs
    * Output: for the specified 'key' string (cn, o) returns JDOE, EXAMPLE resp.
    * The input is upper-cased before matching.
    * @param data the DN from which the value is to be extracted
    * @param delim the delimiter between the attributes
    * @param key the attribute name, on the LHS of the equality sign
    * @return the attribute value, or an empty string if none is found
    */
    public String getAttr(String data, String delim, String key)
    {
        // A token matches when, upper-cased, it starts with the key followed by '='. So key "o"
        // with "cn=jdoe,ou=sales,o=example" returns "EXAMPLE". Each character of delim is a
        // separate delimiter. A null key throws inside the try and ends on the not-found path.
        debug("getAttr: enter for [" + data + "] seperated by [" + delim + "]");
        String s = new String();
        if (data != null)
        {
            data = data.toUpperCase();
            if (key != null)
            {
                key = key.toUpperCase();
                debug("getAttr: looking for [" + key + "] in [" + data + "]");
            }
            try
            {
                StringTokenizer t = new StringTokenizer(data, delim);
                while (t.hasMoreTokens())
                {
                    s = t.nextToken();
                    if (s.startsWith(key) && s.startsWith("=", key.length()))
                        return s.substring(key.length() + 1);
                }
            }
            catch (Exception e)
            {
                debug("getAttr: cannot parse token at [" + delim +
                      "] Exception : [" + e.toString() + "]");
            }
        }
        // Not-found path: the exception is raised only to print a stack trace carrying the data,
        // and then an empty string is returned.
        try
        {
            throw new Exception(data);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return new String("");
    }


    /*
    * method: getLHS
    *
    * Returns the part of the string before the seperator.
    *
    * @param data the string in which we are looking
    * @param seperator the seperator to use
    * @param last if we are interested in the last seperator
    *
    * @return LHS of the string, null if none can be found
    *
    */
    public String getLHS(String data, String seperator, boolean last)
    {
        // Returns null when data is null or the separator is absent. When last is true, the final
        // occurrence is used instead of the first.
        if (data != null)
        {
            // get the LHS for this string..
            debug("getLHS: for [" + seperator +
                  "] in [" + data + "]");
            int i;
            if (last)
                 i = data.lastIndexOf(seperator);
            else i = data.indexOf(seperator);

            if (i >= 0)
            {
                String ret = data.substring(0, i);

                // we found one and returning it..
                return ret;
            }
        }
        // we couldn't find one
        return null;
    }


    // default - returns the last seperator
    public String getLHS(String data, String seperator)
    {
        // Because last is true, "cn=a=b" splits at the final '=' and gives "cn=a".
        return getLHS(data, seperator, true);
    }

    /*
    * method: getRHS
    *
    * Returns the RHS string in a given string
    *
    * @param data the string in which we are looking
    * @param seperator the seperator to use
    *
    * @return RHS of the string, null if none can be found
    *
    */
    public String getRHS(String data, String seperator)
    {
        // Always splits at the first occurrence, and the separator itself is dropped.
        if (data != null)
        {
            // get the RHS for this string..
            int index = data.indexOf(seperator);
            if (index >= 0)
            {
                String s = data.substring(index + seperator.length());

                // we found one and returning it..
                return s;
            }
            // no match
        }
        return null;
    }


    /* checks for legal characters in the name string
     *
     * Allowed characters:
     *  - letters and digits
     *  - white space
     *  - '.', '-' and '_'
     *
     * @param str is the name
     */
    public static boolean isLegalNameStr(String str) throws Exception
    {
        // An empty string is legal, while a null one throws NullPointerException.
        for (int i = 0; i < str.length(); i++)
        {
            if ( !isLegalNameChar(str.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }

    public static boolean isLegalNameChar(char ch) throws Exception
    {
        if (Character.isLetterOrDigit(ch))
        {
            return true;
        }
        if (ch == '.')
        {
            return true;
        }
        if (ch == '-')
        {
            return true;
        }
        if (ch == '_')
        {
            return true;
        }
        // isSpaceChar accepts Unicode space separators such as the ordinary space, but not tab or
        // newline.
        if (Character.isSpaceChar(ch))
        {
            return true;
        }
        return false;
    }

    // writes a trace message
    protected void debug(String s)
    {
        AdminTRACE.out("AdminStringUtil: " + s);
    }
}
