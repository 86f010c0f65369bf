package oracle.sysman.emo.util.stgAdv;

/**
 * Constants shared by the segment advisor findings pages and their data sets.
 */
public interface StgAdvConstants
{
}
