/*
 * Builds a preview grid of up to 25 sample records from a data file, splitting each record into
 * fields according to the load bean's format settings. init must run before applyAttributes,
 * because init creates the table data source that every apply method writes into. applyAttributes
 * clears that table and then parses the records one of three ways: by character delimiter, by
 * record delimiter or by fixed record length. The last two pass each record to
 * applyFieldAttributesToRecord, which cuts it by the start and length columns of the field
 * attributes table. selectValue answers rendering queries by key.
 */
package oracle.sysman.emo.util.data;

import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emo.util.UIXDataSource;

public class LoadPreviewDataDS extends UIXDataSource
{

  private LoadBean m_loadBean;
  private ListDataObjectList m_columnHeaders;
  private TableUIDataSourceImpl m_tableUIDS;

  public LoadPreviewDataDS(List rows, LoadBean loadBean)
  {
    // The base length is the number of rows passed in; m_tableUIDS stays null until init is
    // called.
    super(rows.size());
    m_loadBean = loadBean;
  }

  public void init(List rows)
  {
    // Each element of rows is a String array; each becomes one column, typed 0 and named by the
    // array's first entry.
    int[] colTypes = new int[rows.size()];
    String[] colNames = new String[rows.size()];
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      colTypes[i] = 0;
      colNames[i] = row[0];
    }

    m_tableUIDS = new TableUIDataSourceImpl(colTypes);
    m_tableUIDS.setColumnNames(colNames);
  }

  public TableUIDataSource getTableUIDataSource()
  {
    return m_tableUIDS;
  }

  public void applyAttributes(Vector vec)
  {
    // Clearing first makes a repeated call replace the preview rather than add to it.
    m_tableUIDS.removeAllRows();
    if (m_loadBean.isCharacterDelimited())
    {
      applyUsingCharacterDelimiter(vec);
    }
    else
    {
      // Any value other than USE_RECORD_DELIMITER falls through to record-length parsing.
      if (m_loadBean.getFixedLengthDelimiter().equals("USE_RECORD_DELIMITER"))
      {
        applyUsingRecordDelimiter(vec);
      }
      else // use record length
      {
        applyUsingRecordLength(vec);
      }
    }
  }

  private void applyUsingCharacterDelimiter(Vector vec)
  {
    String fieldDel = m_loadBean.getFieldDelimiter();
    String fieldEnc = m_loadBean.getFieldEnclosure();

    if (null == fieldDel)
    {
      fieldDel = "";
    }
    // Only the <TAB> token is turned into a real tab character; any other delimiter text is
    // searched for literally.
    if (fieldDel.trim().equals("<TAB>"))
    {
      fieldDel = "\t";
    }

    if (null == fieldEnc)
    {
      fieldEnc = "";
    }

    // The preview is capped at 25 records, and all of its rows are added up front.
    int rows = (vec.size() < 25) ? vec.size() : 25;
    m_tableUIDS.addRows(rows);

    LoadFieldAttributesDS ds = m_loadBean.getFieldAttributesTable();
    int dsLength = ds.getLength();
    int maxFieldIdx = 0;
    for (int i = 0; i < rows; i++)
    {
      String rec = ((String)vec.elementAt(i)).trim();
      String data = null;
      int idxStart = 0;
      int idxEnd = 0;
      int fieldIdx = 0;
      fieldIdx = 0;
      // Each pass extracts one field into data and shortens rec; the loop ends once rec is set to
      // null.
      while (rec != null)
      {
        if ((!fieldEnc.equals("")) && (rec.startsWith(fieldEnc, idxStart)))
        {
          // The +1 offsets assume a one-character enclosure. For example, with enclosure " and
          // delimiter , the record "a,b",c gives idxEnd 4 and data a,b; rec becomes ",c and is
          // then cut after the comma to c.
          idxEnd = rec.indexOf(fieldEnc, idxStart + 1);
          if (idxEnd > idxStart)
          {
            data = rec.substring(idxStart + 1, idxEnd);
            rec = rec.substring(idxEnd);
            int idxDel = (fieldDel.equals("")) ? 0 : rec.indexOf(fieldDel);
            if (idxDel > -1)
            {
              try
              {
                // Tab-delimited remainders are not trimmed, so consecutive tabs still produce
                // empty fields; for other delimiters, leading spaces are dropped.
                rec = fieldDel.equals("\t") ? rec.substring(idxDel + 1) : rec.substring(idxDel + 1).trim();
                idxStart = 0;
              }
              catch (IndexOutOfBoundsException e)
              {
                rec = null;
              }
            }
            else
            {
              rec = null;
            }
          }
          else
          {
            data = rec;
            rec = null;
          }
        }
        else
        {
          if (fieldDel.equals(""))
          {
            data = rec;
            rec = null;
          }
          else
          {
            idxEnd = rec.indexOf(fieldDel, idxStart);
            // A delimiter at the very start means an empty field; for example, ",x" yields "" and
            // leaves x.
            if (idxEnd == idxStart)
            {
              data = "";
              try
              {
                rec = fieldDel.equals("\t") ? rec.substring(idxEnd + 1) : rec.substring(idxEnd + 1).trim();
                idxStart = 0;
              }
              catch (IndexOutOfBoundsException e)
              {
                rec = null;
              }
            }
            else if (idxEnd > idxStart)
            {
              data = rec.substring(idxStart, idxEnd);
              try
              {
                rec = fieldDel.equals("\t") ? rec.substring(idxEnd + 1) : rec.substring(idxEnd + 1).trim();
                idxStart = 0;
              }
              catch (Exception e)
              {
                rec = null;
              }
            }
            else
            {
              // When no delimiter remains, the rest of the record is the last field.
              data = rec;
              rec = null;
            }
          }
        }

        // search for index;
        int col = 0;
        // Looks for the attributes row whose 1-based field position equals fieldIdx + 1; a field
        // with no such row is parsed but not shown.
        for (col = 0; col < dsLength; col++)
        {
          String field = (String)ds.getDataAt(col, 0);
          if (field != null && !field.equals(""))
          {
            int index = Integer.parseInt(field);

            if (index - 1 == fieldIdx) // found it
            {
              break;
            }
          }
        }
        if (col != dsLength)
        {
          m_tableUIDS.setDataAt(i, col, data);
        }

        fieldIdx++;
      }

      // set highest column index
      if (maxFieldIdx < fieldIdx)
      {
        maxFieldIdx = fieldIdx;
      }
    }

    // set table UI max index now
    ds.setHighestDataFieldIdx(maxFieldIdx);

  }

  private void applyUsingRecordDelimiter(Vector vec)
  {
    String del = m_loadBean.getRecordDelimiter();
    // With <CR>, each vector element is already one record.
    if (del.equalsIgnoreCase("<CR>"))
    {
      for (int i = 0; i < vec.size() && i < 25; i++)
      {
        String rec = (String)vec.elementAt(i);
        applyFieldAttributesToRecord(rec, i);
      }
    }
    else // non CR delimiter
    {
      String input = "";
      if (vec.size() > 1)
      {
        for (int i = 0; i < vec.size(); i++)
        {
          String rec = (String)vec.elementAt(i);
          // Elements are joined with no separator, and the result is split on the delimiter.
          // StringTokenizer treats each character of del as a separator and skips empty tokens.
          input = input + rec;  // techincally add in the delimiter here
        }
      }
      else if (vec.size() == 1)
      {
        input = (String)vec.elementAt(0);
      }

      StringTokenizer token = new StringTokenizer(input, del);
      for (int i = 0; token.hasMoreTokens() && i < 25; i++)
      {
        String rec = token.nextToken();
        applyFieldAttributesToRecord(rec, i);
      }
    }
  }

  private void applyUsingRecordLength(Vector vec)
  {
    // Each trimmed line is cut into recordLength chunks, and row counts on across lines. For
    // example, a 25-character line with length 10 gives records of 10, 10 and 5 characters.
    int recordLength = Integer.parseInt(m_loadBean.getRecordLength());
    int row = 0;
    for (int i = 0; i < vec.size(); i++)
    {
      String dfrec = ((String)vec.elementAt(i)).trim();
      for (int idxStart = 0; idxStart < dfrec.length(); idxStart += recordLength)
      {
        try
        {
          // the last record of a line may be shorter
          int length = recordLength;
          if ((idxStart + length) > dfrec.length())
          {
            length = dfrec.length() - idxStart;
          }
          String rec = dfrec.substring(idxStart, idxStart + length);
          applyFieldAttributesToRecord(rec, row++);
          if (row == 25)
          {
            return;
          }
        }
        catch (Exception e)
        {
          break;
        }
      }
    }
  }

  private void applyFieldAttributesToRecord(String rec, int row)
  {

    // Grows the table so the target row exists.
    int rows = m_tableUIDS.getRowCount();
    if (rows < row + 1)
    {
      m_tableUIDS.addRows(row + 1 - rows);
    }

    LoadFieldAttributesDS ds = m_loadBean.getFieldAttributesTable();
    int idxEnd = 0;

    for (int i = 0; i < ds.getLength(); i++)
    {
      String idx = (String)ds.getDataAt(i, 3);
      if (idx != null && !idx.equals(""))
      {
        // Column 3 holds a 1-based start and column 4 a length; for example, start 3 and length 4
        // give substring(2, 6).
        int idxStart = Integer.valueOf(idx).intValue();
        idxStart--;
        int length = Integer.valueOf((String)ds.getDataAt(i, 4)).intValue();
        idxEnd = idxStart + length;
        // A field starting past the record's end stops the row there; a field running past the end
        // takes the remainder and also stops it.
        if (idxStart >= rec.length())
        {
          return;
        }

        if (idxEnd > rec.length())
        {
          String data = rec.substring(idxStart);
          m_tableUIDS.setDataAt(row, i, data);
          return;
        }
        try
        {
          String data = rec.substring(idxStart, idxEnd);
          m_tableUIDS.setDataAt(row, i, data);
        }
        catch (Exception e)
        {
          return;
        }
      }
      else
      {
        // Rows with no start position are shown as empty cells.
        m_tableUIDS.setDataAt(row, i, "");
      }
    }
  } // end apply attributes to rec

  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;
    // Unknown keys return null.
    if (select.equals("rowData"))
    {
      retVal = getRowData();
    }
    else if (select.equals("colData"))
    {
      retVal = m_columnHeaders;
    }
    else if (select.equals("numRows"))
    {
      retVal = new Integer(getLength());
    }
    else if (select.equals("startIndex"))
    {
      retVal = new Integer(getStartIndex());
    }
    return retVal;
  }

}
