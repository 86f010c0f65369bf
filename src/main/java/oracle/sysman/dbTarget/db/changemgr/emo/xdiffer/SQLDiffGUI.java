package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.util.diff.Map;

/**
 * The side by side SQL view of the difference viewer: pairs the left and right lines into rows,
 * using the text differ's blocks (Map: the line ranges where the two texts differ). Lines outside
 * a block are the same; inside a block, left and right lines are paired as changed, and the rest
 * of the longer side is removed (left only) or added (right only). The page shows one block of
 * rows at a time (from the start row), all rows or only the changed ones.
 */
public class SQLDiffGUI
{
  public SQLDiffGUI(String[] leftLines, String[] rightLines)
  {
    m_left = (leftLines == null) ? new String[0] : leftLines;
    m_right = (rightLines == null) ? new String[0] : rightLines;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = (contextPath == null) ? "" : contextPath;
  }

  /** ALL_LINES or CHANGED_LINES (rows that are not the same). */
  public void setShowLinesOption(String option)
  {
    m_showLinesOption = option;
    m_rows = null;
  }

  /** The first row shown (1-based). */
  public void setStart(int start)
  {
    m_start = (start < 1) ? 1 : start;
  }

  /** Builds the rows from the differ's blocks and lays out the block of rows from the start. */
  public TableLayoutBean initSQLDiffGUI(Map[] diffs, String leftName, String rightName,
                                        ResourceBundle rb)
  {
    m_rows = pairRows(diffs);
    return layout(leftName, rightName, rb);
  }

  /** Lays out the block of rows from the start (after setStart). */
  public TableLayoutBean navigateSQLDiffGUI(Map[] diffs, String leftName, String rightName,
                                            ResourceBundle rb)
  {
    if (m_rows == null)
      m_rows = pairRows(diffs);
    return layout(leftName, rightName, rb);
  }

  /** The number of rows shown with the current option (the navigation bar's maximum). */
  public int getRowLayoutMaxDataSize()
  {
    return (m_rows == null) ? 0 : m_rows.size();
  }

  /** One row of the view: line numbers (1-based, 0 where a side has no line), texts and change. */
  static class Row
  {
    final int leftPos;
    final int rightPos;
    final String change;

    Row(int leftPos, int rightPos, String change)
    {
      this.leftPos = leftPos;
      this.rightPos = rightPos;
      this.change = change;
    }
  }

  List pairRows(Map[] diffs)
  {
    List rows = new ArrayList();
    int i = 0, j = 0;
    int blocks = (diffs == null) ? 0 : diffs.length;
    for (int b = 0; b <= blocks; b++)
    {
      int ls = (b < blocks) ? diffs[b].getLeftStart() : m_left.length;
      int rs = (b < blocks) ? diffs[b].getRightStart() : m_right.length;
      // same lines up to the block
      while (i < ls && j < rs)
        addRow(rows, new Row(++i, ++j, SAME));
      if (b == blocks)
        break;
      int le = diffs[b].getLeftEnd();
      int re = diffs[b].getRightEnd();
      while (i < le && j < re)
        addRow(rows, new Row(++i, ++j, CHANGED));
      while (i < le)
        addRow(rows, new Row(++i, 0, REMOVED));
      while (j < re)
        addRow(rows, new Row(0, ++j, ADDED));
    }
    return rows;
  }

  private void addRow(List rows, Row row)
  {
    if (SAME.equals(row.change) && CHANGED_LINES.equals(m_showLinesOption))
      return;
    rows.add(row);
  }

  private TableLayoutBean layout(String leftName, String rightName, ResourceBundle rb)
  {
    TableLayoutBean table = new TableLayoutBean("100%");
    table.setCellSpacing(0);
    RowLayoutBean header = new RowLayoutBean();
    header.addIndexedChild(cell(new StyledTextBean("", s_headerStyle), null));
    header.addIndexedChild(cell(new StyledTextBean(leftName, s_headerStyle), "50%"));
    header.addIndexedChild(cell(new StyledTextBean(rightName, s_headerStyle), "50%"));
    table.addRowLayout(header);

    int end = Math.min(m_rows.size(), m_start - 1 + DiffViewer.s_diffNavBlockSize);
    for (int r = m_start - 1; r < end; r++)
    {
      Row row = (Row)m_rows.get(r);
      RowLayoutBean rl = new RowLayoutBean();
      String desc = CMUIUtils.getDisplayString(rb, row.change);
      rl.addIndexedChild(cell(new ImageBean(m_contextPath + image(row.change), desc), null));
      rl.addIndexedChild(cell(lineText(m_left, row.leftPos, style(row.change, true)), "50%"));
      rl.addIndexedChild(cell(lineText(m_right, row.rightPos, style(row.change, false)), "50%"));
      table.addRowLayout(rl);
    }
    return table;
  }

  private static CellFormatBean cell(oracle.cabo.ui.UINode content, String width)
  {
    CellFormatBean cell = new CellFormatBean(null, "top");
    if (width != null)
      cell.setWidth(width);
    cell.addIndexedChild(content);
    return cell;
  }

  private static StyledTextBean lineText(String[] lines, int pos, String style)
  {
    if (pos == 0)
      return new StyledTextBean("", style);
    return new StyledTextBean(pos + "  " + lines[pos - 1], style);
  }

  private static String style(String change, boolean left)
  {
    if (CHANGED.equals(change))
      return s_changeStyle;
    if (REMOVED.equals(change))
      return left ? s_deleteStyle : s_normalStyle;
    if (ADDED.equals(change))
      return left ? s_normalStyle : s_insertStyle;
    return s_normalStyle;
  }

  private static String image(String change)
  {
    if (CHANGED.equals(change))
      return s_imageDir + "different_active.gif";
    if (REMOVED.equals(change))
      return s_imageDir + "exists_left_status.gif";
    if (ADDED.equals(change))
      return s_imageDir + "exists_right_status.gif";
    return s_imageDir + "same_status.gif";
  }

  static final String SAME = "SAME";
  static final String CHANGED = "CHANGED";
  static final String REMOVED = "LEFT_ONLY";
  static final String ADDED = "RIGHT_ONLY";
  private static final String CHANGED_LINES = "CHANGED_LINES";

  private static final String s_imageDir = "/ecm/images/compare/";
  private static final String s_headerStyle = "OraTableColumnHeader";
  private static final String s_normalStyle = "OraPromptText";
  private static final String s_insertStyle = "OraInstructionTextStrong";
  private static final String s_deleteStyle = "OraErrorText";
  private static final String s_changeStyle = "OraTipText";

  private final String[] m_left;
  private final String[] m_right;
  private String m_contextPath = "";
  private String m_showLinesOption = "ALL_LINES";
  private int m_start = 1;
  private List m_rows;
}
