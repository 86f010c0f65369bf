package oracle.sysman.emo.xdb;

/**
 * Constants shared by the XML DB pages and their SQL lists.
 */
public interface XDBConstants
{
}
