/*
 * Splits the home page's problem, checker and package summaries into columns for the home JSP:
 * problems into three, checkers and packages into two. Each setter rebuilds its array of column
 * sections, and each getter returns one column. A getter therefore needs its setter to have run
 * first, since the arrays start null.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;

/*
 * Code for supporting Swb home page
 * It is used as a bean by the home jsp page
 */

public class HomeSummaryBean  {
    /*
     * Property Access Methods
     * --------------------------------------------
     */
    public void setProblemSummary(
        SummarySection ss) throws DiagException {
        m_problemSummary = splitSummary(ss, 3);
    }

    public void setPackageSummary(
        SummarySection ss) throws DiagException {
        m_packageSummary = splitSummary(ss);
    }

    public void setCheckerSummary(
        SummarySection ss) throws DiagException {
        m_checkerSummary = splitSummary(ss);
    }

    public SummarySection getProblemLSummary() {
            return m_problemSummary[0];
    }

    public SummarySection getProblemCSummary() {
            return m_problemSummary[1];
    }

    public SummarySection getProblemRSummary() {
            return m_problemSummary[2];
    }

    public SummarySection getCheckerLSummary() {
            return m_checkerSummary[0];
    }

    public SummarySection getCheckerRSummary() {
            return m_checkerSummary[1];
    }

    public SummarySection getPackageLSummary() {
            return m_packageSummary[0];
    }

    public SummarySection getPackageRSummary() {
            return m_packageSummary[1];
    }


    /*
     * Private Members
     * -----------------------------------------------------
     */

    private SummarySection[] splitSummary( SummarySection ss, int columns ) {
        SummarySection lr[] = new SummarySection[columns];
        if ( columns == 0 ) return lr;

        // one section per column
        for ( int colI = 0; colI < columns; colI++ ) {
            lr[colI] = new SummarySection();
        }

        // The number of items to distribute
        int itemC = ss.getLength();

        int col = 0;
        // With an empty section this loop does not run and every column stays empty.
        for ( int itemI = 0; itemI < itemC; itemI++ ) {
            DataObject item = ss.getItem(itemI);

            // move on to the next column once this one holds its share
            if ( (itemI + 1)*columns <= (col + 1)*itemC) {
                lr[col].addItem(item);
            } else {
                lr[++col].addItem(item);
            }
        }

        return lr;
    }

    private SummarySection[] splitSummary(SummarySection ss) {
        return splitSummary(ss, 2);
    }

    private SummarySection m_problemSummary[] = null;
    private SummarySection m_checkerSummary[] = null;
    private SummarySection m_packageSummary[] = null;
}
