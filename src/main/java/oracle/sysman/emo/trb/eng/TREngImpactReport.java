/*
 * Records impact messages in a CMUtilBtree and, separately, builds an HTML report as text in a
 * StringBuffer. logImpact asks the CMImpactReporter for the lowest severity worth keeping, updates
 * that reporter's most severe error, resolves the two message substrings against the client bundle
 * and stores the entry, dropping duplicates. Every report writer goes through append into one
 * buffer, so startReport must run before any writer, and finishReport closes the body. startColumn
 * and endColumn share pending font, bold and alignment state, and startList and endList share the
 * current list type, so each opening call must be paired with its closing call.
 */
package oracle.sysman.emo.trb.eng;

import java.util.ResourceBundle;

import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.cmu.CMUtilUniquenessException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;

/**
 * Manages the impact report logging for the Reorganize Object Wizard. Maintains both a Btree
 * (CMUtilBtree) of the messages for the purpose of ordering and searching and a StringBuffer
 * containing HTML report.
 */
public class TREngImpactReport implements TRImpactLog
{
  /**
   * Takes the database access object, the message bundle and the reporter that sets the severity
   * threshold. The log B-tree is already created by its field initializer, but the report buffer
   * is not allocated until startReport.
   */
  public TREngImpactReport(TRDBAccess   dba,
                           ResourceBundle   msgs,
                           CMImpactReporter rep)
  {
    m_repositoryACSession = dba;

    m_reporter = rep;

    // Runs after m_repositoryACSession is assigned and is passed that field. Because
    // m_clientMessageBundle is still null at this point, msgs becomes both the message bundle and
    // the client bundle.
    init(m_repositoryACSession, msgs);

    m_deploymentId   = 0;
    m_impactLineNo   = 0;
  }

  /**
   * Can be called again after construction. The client bundle is replaced only while it is still
   * null, so a bundle set through setClientResourceBundle survives a later init.
   */
  public void init(TRDBAccess dba, ResourceBundle msgs)
  {
    m_messageBundle = msgs;

    // If the client message bundle has not yet been set up,
    // fall back to the Impact resource bundle.
    if (m_clientMessageBundle == null)
    {
    	m_clientMessageBundle = msgs;
    }
  }

  /**
   * Overrides the bundle used to resolve impact substrings. Passing null makes the next init fall
   * back to that call's msgs again.
   */
  public void setClientResourceBundle(ResourceBundle crb)
  {
    m_clientMessageBundle = crb;
  }

  public void cleanup()
  {
  }

  /**
   * Filters by severity, updates the reporter's most severe error, then stores one entry whose two
   * substrings are already resolved to text.
   */
  public void logImpact(String messageTypeKey,
                        String severityKey,
                        CMUtilComment firstSubstrKey,
                        CMUtilComment secondSubstrKey,
                        int    vxxObjectType,
                        String objectName)
  {
    // The threshold is read from the reporter on every call, so changes made to the reporter
    // between calls take effect at once.
    int lowestErrorToRecord = m_reporter.getLowestErrorToRecord();

    int errorInt = errorIntFromMsgID(severityKey);
    // Example: with a threshold of 3, severity "0003" maps to 2 and the call returns without
    // touching the reporter or the log, while "0002" maps to 6 and is kept. Any unrecognised id
    // maps to 8 and passes any threshold of 8 or less.
    if (errorInt < lowestErrorToRecord)
    {
       return;
    }
    else
    {
       // Only severities that pass the threshold reach updateMostSevereError, so filtered messages
       // never raise the reported maximum.
       m_reporter.updateMostSevereError(errorInt);
    }


    // getMessage is called on both comment arguments here, so neither may be null. Their text is
    // resolved with whichever client bundle is set at this moment, not when the report is later
    // read.
    TREngImpactEntry ie = new TREngImpactEntry(messageTypeKey,
                                               severityKey,
                                               firstSubstrKey.getMessage(m_clientMessageBundle),
                                               secondSubstrKey.getMessage(m_clientMessageBundle),
                                               vxxObjectType,
                                               objectName);
    try
    {
        // The entry is both key and value. A second put of an equal entry throws
        // CMUtilUniquenessException, and swallowing it keeps the first entry and returns normally.
        m_impactLog.put(ie, ie);
    }
    catch (CMUtilUniquenessException e)
    {
        // This put failed because this entry was already in the
        // BTree; that's OK, just ignore it
    }
  }

  public void logImpact(
     String          messageTypeKey,
     String          severityKey,
     CMUtilComment   firstSubstrKey,
     CMUtilComment   secondSubstrKey,
     int             vxxObjectType,
     String          schemaName,
     String          objectName
     )
  {
    // Joins the schema and object with a dot, e.g. "APP" and "ORDERS" become "APP.ORDERS". A null
    // schema becomes the text "null" through Java string concatenation.
    logImpact(messageTypeKey,severityKey,firstSubstrKey,secondSubstrKey,
              vxxObjectType,schemaName + "." + objectName);

  }

  public CMUtilBtree getImpactLogEntries()
  {
     // Returns the field itself, so the caller sees entries logged after this call, and nothing in
     // this class ever empties it.
     return m_impactLog;
  }


  // Maps a severity message id to its numeric error level; unknown ids give 8.
  private int errorIntFromMsgID(String msgID)
  {
    // Each id is matched exactly with equals, so a null id or one with different padding falls
    // through to 8. Example: "0005" gives 0, the lowest level, and "0001" gives 7.
    int errorLevel = 8;

    if ("0004".equals(msgID))
      errorLevel = 1;
    else if ("0003".equals(msgID))
      errorLevel = 2;
    else if ("0010".equals(msgID))
      errorLevel = 3;
    else if ("0002".equals(msgID))
      errorLevel = 6;
    else if ("0001".equals(msgID))
      errorLevel = 7;
    else if ("0005".equals(msgID))
      errorLevel = 0;
    return errorLevel;
  }

  //----------------------------------------------------------------------
  // toString
  //----------------------------------------------------------------------
  public String toString()
  {
    // Returns the report built so far. Before startReport the buffer is null and this throws
    // NullPointerException; after clearReportString it returns an empty string.
    return m_impactReportBuf.toString();
  }

  //----------------------------------------------------------------------
  // startReport
  //----------------------------------------------------------------------
  public void startReport()
  {
    // Resets the per-column state so a column left open in an earlier report cannot add stray
    // closing tags to the new one.
    m_fontOpen   = false;
    m_boldOpen   = false;
    m_alignment  = null;

    // A fresh buffer discards any earlier report. The capacity of 10000 only sizes the first
    // allocation; the buffer still grows past it.
    m_impactReportBuf = new StringBuffer(10000);

    append("<HTML>");

    append("<HEAD>");

    append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html;\">");
    append("<META NAME=\"Author\" CONTENT=\"TurboReorg Translator\">");
    append("<META NAME=\"GENERATOR\" CONTENT=\"Oracle Reorganize Object Wizard\">");
    // The page title is fixed; createEMReportHeader writes its own HEAD with a caller-supplied
    // title.
    append("<TITLE>test</TITLE>");

    append("</HEAD>");

    // BODY and HTML stay open here; finishReport appends their closing tags.
    append("<BODY>");
  }

  public void clearReportString()
  {
    // Empties the existing buffer without writing a new head or resetting the column state, and
    // needs startReport to have allocated the buffer first.
    m_impactReportBuf.setLength(0);
  }


  //----------------------------------------------------------------------
  // writeHeader2
  //----------------------------------------------------------------------
  public void writeHeader2(String text, String linkTarget)
  {
    // The anchor goes inside the heading, before the text, so a link made with writeText jumps
    // straight to this heading.
    append("<H2>");
    if (linkTarget != null)
    {
        // write out a target (a destination) if we've got one
        writeLinkTarget(linkTarget);
    }
    append(text);
    append("</H2>\n");
  }

  public void writeHeader2(String text)
  {
    // A null target writes the heading with no anchor.
    writeHeader2(text, null);
  }

  //----------------------------------------------------------------------
  // writeHeader3
  //----------------------------------------------------------------------
  public void writeHeader3(String text, String linkTarget)
  {
      append("<H3>");
      if (linkTarget != null)
      {
          // write out a target (a destination) if we've got one
          writeLinkTarget(linkTarget);
      }
      append(text);
      append("</H3>\n");
  }

  public void writeHeader3(String text)
  {
    writeHeader3(text, null);
  }


  //----------------------------------------------------------------------
  // writeText
  //----------------------------------------------------------------------
  public void writeText(String text, String linkTo)
  {
      // The href is "#" plus linkTo, which pairs with the NAME written by writeLinkTarget.
      // Example: writeText("Errors", "err") appends <a href="#err">Errors</a>.
      if (linkTo != null)
      {
          // write out a <a href> link if we've got one
          append("<a href=\"#"+linkTo+"\">");
          // we can still write out the text after this
      }
      append(text);
      if (linkTo != null)
      {
          // terminate the <a ref> now that we've completed the text
          append("</a>");
      }
  }

  public void writeText(String text)
  {
    writeText(text, null);
  }

  //----------------------------------------------------------------------
  // writeLineBreak
  //----------------------------------------------------------------------
  public void writeLineBreak()
  {
      // The trailing newline only breaks up the HTML source; the BR tag makes the visible break.
      append("<BR>\n");
  }

  //----------------------------------------------------------------------
  // writeParagraphBreak
  //----------------------------------------------------------------------
  public void writeParagraphBreak()
  {
      // Writes only an opening P tag; no closing tag is ever added.
      append("<P>\n");
  }

  //----------------------------------------------------------------------
  // writeHorizontalLine
  //----------------------------------------------------------------------
  public void writeHorizontalLine()
  {
      // The rule always spans the full width regardless of any open table.
      append("<HR WIDTH=\"100%\">");
  }

  //----------------------------------------------------------------------
  // writeLinkTarget
  //----------------------------------------------------------------------
  public void writeLinkTarget(String t)
  {
      // need to use <a> with name attribute for a target
      append("<a NAME=\""+t+"\"></a>");
  }

  //----------------------------------------------------------------------
  // startTable
  //----------------------------------------------------------------------
  public void startTable(int numCols, int percentWidth)
  {
    // Example: startTable(3, 80) appends <TABLE COLS=3 WIDTH="80%" summary="" >. The table stays
    // open until endTable.
    append("<TABLE COLS=");
    append(Integer.toString(numCols));
    append(" WIDTH=\"");
    append(Integer.toString(percentWidth));
    append("%\" summary=\"\" >");
  }


  /**
   * Same as the two-argument form, except the summary text is placed as given inside the quoted
   * summary attribute.
   */
  public void startTable(int numCols, int percentWidth, String tableSummary)
  {
    append("<TABLE COLS=");
    append(Integer.toString(numCols));
    append(" WIDTH=\"");
    append(Integer.toString(percentWidth));
    append("%\" summary=\""+tableSummary+"\" >");
  }

  //----------------------------------------------------------------------
  // endTable
  //----------------------------------------------------------------------
  public void endTable()
  {
    append("</TABLE>\n");
  }

  //----------------------------------------------------------------------
  // startTableRow
  //----------------------------------------------------------------------
  public void startTableRow(int halign, int valign)
  {
    // Values follow the LEFT, CENTER and RIGHT constants. Any halign other than CENTER or RIGHT
    // falls to LEFT.
    String h=null;
    // h and v are filled by the two switches below and are both written into the TR tag.
    String v=null;

    switch (halign)
    {
        case CENTER: h = "CENTER"; break;
        case RIGHT: h = "RIGHT"; break;
        default: h="LEFT"; break;
    }
    // Unlike halign, valign has no default branch, so only TOP, MIDDLE and BOTTOM assign v.
    switch (valign)
    {
        case TOP: v = "TOP"; break;
        case MIDDLE: v = "MIDDLE"; break;
        case BOTTOM: v = "BOTTOM"; break;
    }
    // Example: startTableRow(RIGHT, TOP) appends <TR HALIGN=RIGHT VALIGN=TOP>.
    append("<TR HALIGN="+h+" VALIGN="+v+">");
  }

  public void startTableRow()
  {
    // Plain row with no alignment attributes; close it with endTableRow.
    append("<TR>");
  }

  //----------------------------------------------------------------------
  // endTableRow
  //----------------------------------------------------------------------
  public void endTableRow()
  {
    append("</TR>\n");
  }

  //----------------------------------------------------------------------
  // startColumn
  //----------------------------------------------------------------------
  public void startColumn(boolean bold, int alignment, String color, int colSpan)
  {
    // Opens a cell and records which inner tags it opened so endColumn can close them. The fields
    // hold one column's state only, so each startColumn must be matched by endColumn before the
    // next one starts.
    append("<TD");
    // A colSpan of 1, 0 or less adds no attribute, so the cell spans a single column.
    if (colSpan > 1)
    {
        append(" COLSPAN =\"");
        append(Integer.toString(colSpan));
        append("\"");
    }
    append(">");

    if (bold)
    {
      m_boldOpen = true;
      append("<B>");
    }

    // LEFT and any other value add no wrapper and leave m_alignment unset. CENTER and RIGHT store
    // their own closing tag for endColumn.
    if (alignment == CENTER)
    {
      append("<CENTER>");
      m_alignment = "</CENTER>";
    }
    if (alignment == RIGHT)
    {
      append("<DIV ALIGN=right>");
      m_alignment = "</DIV>";
    }

    // The colour is written verbatim inside quotes, e.g. "#ff0000" gives <FONT COLOR="#ff0000">.
    if (color != null)
    {
      m_fontOpen = true;
      append ("<FONT COLOR=\"");
      append (color);
      append ("\">");
    }
  }

  //----------------------------------------------------------------------
  // endColumn
  //----------------------------------------------------------------------
  public void endColumn()
  {
    // Tags close in reverse order of opening (font, then alignment, then bold), so they nest
    // correctly inside the cell.
    if (m_fontOpen)
    {
      append ("</FONT>");
    }
    // The flags are cleared on every call, so calling endColumn twice adds only a second </TD>.
    m_fontOpen = false;

    if (m_alignment != null)
    {
      append(m_alignment);
      m_alignment = null;
    }

    if (m_boldOpen)
    {
      append("</B>");
    }
    m_boldOpen = false;

    append("</TD>");
  }

  //----------------------------------------------------------------------
  // writeColumn
  //----------------------------------------------------------------------
  public void writeColumn(String text)
  {
    // Defaults to a single plain, left-aligned, uncoloured cell.
    writeColumn(text, false, LEFT, null, 1);
  }

  //----------------------------------------------------------------------
  // writeColumn
  //----------------------------------------------------------------------
  public void writeColumn(String text, boolean bold,
                          int alignment, String color, int colSpan)
  {
    // Text is appended between the opening and closing tags, so it sits inside any bold, alignment
    // and font wrappers.
    startColumn(bold, alignment, color, colSpan);
    append(text);
    endColumn();
  }

  //----------------------------------------------------------------------
  // writeHeaderColumn
  //----------------------------------------------------------------------
  public void writeHeaderColumn(String text, int alignment)
  {
    append("<TH");
    // Here LEFT and RIGHT get an explicit ALIGN attribute, and CENTER gets a wrapper.
    if (alignment == LEFT)
    {
      append(" ALIGN=left");
    }
    else if (alignment == RIGHT)
    {
      append(" ALIGN=right");
    }
    append(">");

    // CENTER has no ALIGN attribute and is wrapped on both sides of the text instead. Values other
    // than the three constants get neither.
    if (alignment == CENTER)
    {
      append("<CENTER>");
    }

    append(text);

    if (alignment == CENTER)
    {
      append("</CENTER>");
    }

    append ("</TH>");
  }

  //----------------------------------------------------------------------
  // startList
  //----------------------------------------------------------------------
  public void startList(int type)
  {
    // The type is stored before the tag is written so endList can close with the matching tag. An
    // unknown type writes no tag but is still stored.
    m_currListType = type;

    switch (type)
    {
    case UNNUMBERED: append("<UL>"); break;
    case NUMBERED:   append("<OL>"); break;
    }
  }

  //----------------------------------------------------------------------
  // writeListEntry
  //----------------------------------------------------------------------
  public void writeListEntry(String entry)
  {
    // Wraps one entry in LI tags; callers that need markup inside an entry can use startListEntry
    // and endListEntry directly.
    startListEntry();
    append(entry);
    endListEntry();
  }

  //----------------------------------------------------------------------
  // startListEntry
  //----------------------------------------------------------------------
  public void startListEntry()
  {
    append("<LI>");
  }

  //----------------------------------------------------------------------
  // endListEntry
  //----------------------------------------------------------------------
  public void endListEntry()
  {
    append("</LI>\n");
  }

  //----------------------------------------------------------------------
  // endList
  //----------------------------------------------------------------------
  public void endList()
  {
    // Only one list type is held. After a nested startList and endList the type is -1, so the
    // outer endList writes nothing.
    switch (m_currListType)
    {
    case UNNUMBERED: append("</UL>"); break;
    case NUMBERED:   append("</OL>"); break;
    }
    // Resetting to -1 makes an extra endList call write nothing.
    m_currListType = -1;
  }

  private String getImageCodeBase()
  {
        String imageCodeName = "";

        return imageCodeName;

  }

  //----------------------------------------------------------------------
  // createEMReportHeader
  //----------------------------------------------------------------------
  public void createEMReportHeader(String titleStr, String detailsHeader)
  {
    // Builds a banner page head that contains its own HTML, HEAD and BODY tags, so it replaces the
    // head from startReport rather than joining it. Every image name comes from the same
    // getImageCodeBase call and is therefore the same string.
    String htmlFile = getImageCodeBase();
    String spaceGifFileName = htmlFile;
    String lendFileName = htmlFile;
    String rendFileName = htmlFile;
    String rhShadowGifFileName = htmlFile;
    String topArchGifFileName = htmlFile;
    String seperatorGifFileName =  htmlFile;
    String archcornGifFileName =  htmlFile;
    String botGifFileName = htmlFile;
    String oemGifFileName = htmlFile;

    // The header is built in a local buffer and added to the report with a single append at the
    // end.
    StringBuffer reportStr = new StringBuffer();

    reportStr.append("<HTML>\n");
    reportStr.append("<HEAD>\n");
    reportStr.append("<META http-equiv=\"Content-Type\" content=\"text/html\">\n");
    // titleStr appears twice, here in TITLE and again in the coloured banner cell further down.
    reportStr.append("<TITLE> " + titleStr + "</TITLE>\n");
    reportStr.append("</HEAD>\n");
    reportStr.append("<BODY>\n");
    reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
    reportStr.append("<TBODY>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left colSpan=3 height=1 vAlign=top width=720>\n");
    reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
    reportStr.append("<TBODY>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left background=" + spaceGifFileName + " bgColor=#ffffff\n");
    reportStr.append("vAlign=top >\n");
    reportStr.append("<IMG alt=\"\" align=top height=73 src=" + oemGifFileName +"\n");
    reportStr.append("width=440></TD>\n");
    reportStr.append("</TR>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=right bgColor=#000000 height=1 vAlign=top width=405>\n");
    reportStr.append("<DIV align=left><IMG alt=\"\" height=1 src=" + spaceGifFileName + "\n");
    reportStr.append("width=1></DIV></TD>\n");
    reportStr.append("<TD align=right bgColor=#336666 height=1 vAlign=top width=17><IMG alt=\"\" \n");
    reportStr.append("height=1 src=" + spaceGifFileName + " width=1><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD bgColor=#336666 height=1 width=177><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD align=right bgColor=#336666 height=1 width=12><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD bgColor=#000000 height=1 width=12><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD bgColor=#000000 height=1 width=151><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD bgColor=#000000 height=1 width=13><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD bgColor=#000000 height=1 width=39><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD></TR></TBODY></TABLE></TD>\n");
    reportStr.append("<TD align=left height=1 vAlign=top width=5>&nbsp;</TD></TR>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left bgColor=#336666 height=21 vAlign=top width=9><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName +  " width=1></TD>\n");
    reportStr.append("<TD align=left bgColor=#336666 height=21 vAlign=top width=20>\n");
    reportStr.append("<DIV align=left><IMG alt=\"\" height=1 src=" + spaceGifFileName + " width=1></DIV></TD>\n");
    reportStr.append("<TD bgColor=#336666 height=21 width=888>\n");
    reportStr.append("<DIV align=left><FONT color=#ffffff\n");
    reportStr.append("face=\"Arial, Helvetica, sans-serif\"><B><FONT color=#ffffff\n");
    reportStr.append("size=\"+2\">" + titleStr + "</FONT></B></FONT></DIV></TD>\n");
    reportStr.append("<TD align=left background=" + rhShadowGifFileName + " vAlign=top width=5><IMG\n");
    reportStr.append("height=1 src=" + spaceGifFileName + " width=7>\n");
    reportStr.append("<DIV align=left><IMG alt=\"\" height=1 src=" + spaceGifFileName + "\n");
    reportStr.append("width=1></DIV></TD></TR>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left bgColor=#336666 height=16 vAlign=top width=9><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD align=left bgColor=#336666 height=16 vAlign=top width=11><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD align=left background=" + botGifFileName + " bgColor=#ffffff height=16\n");
    reportStr.append("vAlign=top width=700>\n");
    reportStr.append("<DIV align=left><IMG alt=\"\" align=top height=16 src=" + topArchGifFileName + "\n");
    reportStr.append("width=26></DIV></TD>\n");
    reportStr.append("<TD align=right height=16 vAlign=top width=5>\n");
    reportStr.append("<DIV align=left><IMG alt=\"\" height=8 src=" + rendFileName + " width=8></DIV></TD></TR>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left height=8 vAlign=top width=9>\n");
    reportStr.append("<DIV align=right><IMG alt=\"\" height=8 src=" + lendFileName + " width=10></DIV></TD>\n");
    reportStr.append("<TD align=left background=" + botGifFileName + " height=8 vAlign=top width=11>\n");
    reportStr.append("<DIV align=right><IMG alt=\"\" height=1 src=" + spaceGifFileName + " width=1></DIV></TD>\n");
    reportStr.append("<TD align=left bgColor=#ffffff height=8 vAlign=top width=700><IMG alt=\"\" height=8\n");
    reportStr.append("src=" + archcornGifFileName + " width=9></TD>\n");
    reportStr.append("<TD align=right height=8 vAlign=top width=5><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD></TR></TBODY></TABLE></DIV>\n");
    reportStr.append("<DIV align=left>\n");
    reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
    reportStr.append("<TBODY>\n");

    String detailLine;
    // Splits detailsHeader on newlines into one right-aligned row per line. Example: "A\n\nB"
    // gives rows "A", "" and "B", while "A\n" gives only "A" because the remainder is empty and
    // ends the loop. A null or empty detailsHeader writes no rows.
    while(detailsHeader != null && ! detailsHeader.equals(""))
    {
        int index = detailsHeader.indexOf("\n");
        if(index == -1)
        {
            detailLine = detailsHeader;
            detailsHeader = "";
        }
        else
        {
            detailLine = detailsHeader.substring(0,index);
            detailsHeader = detailsHeader.substring(index + 1);
        }

        reportStr.append("<TR>\n");
        reportStr.append("<TD width=\"3%\">&nbsp;</TD>\n");
        reportStr.append("<TD align=right vAlign=top width=\"97%\">\n");
        reportStr.append("<P><font face=\"Arial, Helvetica, sans-serif\" color=\"#336699\"><b><font size=\"2\">" + detailLine
                        + "</font></b></font></P></TD></TR>\n" );
    }


    // A one-pixel separator row closes the details table before the report body begins.
    reportStr.append("<TR>\n");
    reportStr.append("<TD height=1 width=\"3%\"><IMG alt=\"\" height=1 src=" + spaceGifFileName + " width=1></TD>\n");
    reportStr.append("<TD background=" + seperatorGifFileName + " height=1 width=" + "\"" + "97%" + "\"" +
                     "><IMG alt=\"\" height=1\n");
    reportStr.append("src=" + spaceGifFileName + " width=1></TD></TR></TBODY></TABLE>\n");
    reportStr.append("<P>\n");

    // Goes through append, so startReport must already have allocated the buffer.
    append(reportStr.toString());
  }

  //----------------------------------------------------------------------
  // createReportFooter
  //----------------------------------------------------------------------
  private String createReportFooter()
  {
    // Builds footer markup ending in </BODY> and </HTML> and returns it as a string, without
    // appending it to the report.
    String htmlFile = getImageCodeBase();
    String spaceGifFileName = htmlFile;
    String btailTopGifFileName = htmlFile;
    String lendFileName = htmlFile;
    String rendFileName = htmlFile;
    String rhShadowGifFileName = htmlFile;
    String botGifFileName = htmlFile;

    StringBuffer reportStr  = new StringBuffer();

    reportStr.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\" summary=\"\">\n");
    reportStr.append("<TBODY>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left background=\"" + spaceGifFileName + "\"" + "vAlign=bottom \n");
    reportStr.append("width=827><IMG alt=\"\" height=1 src=\"" + spaceGifFileName + "\"" + "width=1></TD>\n");
    reportStr.append("<TD align=left background=\"" + spaceGifFileName + "\"" + " vAlign=top width=60>\n");
    reportStr.append("<DIV align=right><IMG alt=\"\" height=20 src=\"" + btailTopGifFileName + "\"\n");
    reportStr.append("width=45></DIV></TD>\n");
    reportStr.append("<TD align=left background=\"" + spaceGifFileName + "\"" + " vAlign=top width=5><IMG\n");
    reportStr.append("height=5 src=\"" + spaceGifFileName + "\"" + " width=5></TD></TR>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left bgColor=#336666 height=15 vAlign=center width=827><IMG\n");
    reportStr.append("height=1 src=\"" + spaceGifFileName + "\"" + " width=1></TD>\n");
    reportStr.append("<TD align=left bgColor=#336666 height=15 vAlign=center width=60><IMG\n");
    reportStr.append("height=1 src=\"" + spaceGifFileName + "\"" + " width=1></TD>\n");
    reportStr.append("<TD align=left background=" + rhShadowGifFileName + " height=15 vAlign=center\n");
    reportStr.append("width=5><IMG alt=\"\" height=1 src=\"" + spaceGifFileName + "\"" + " width=1></TD></TR>\n");
    reportStr.append("<TR>\n");
    reportStr.append("<TD align=left background=" + botGifFileName + " vAlign=top width=827><IMG alt=\"\" \n");
    reportStr.append("height=8 src=\"" + lendFileName + "\"" + " width=10></TD>\n");
    reportStr.append("<TD align=left background=" + botGifFileName + " height=10 vAlign=top\n");
    reportStr.append("width=60>&nbsp;</TD>\n");
    reportStr.append("<TD align=left vAlign=top width=5><IMG alt=\"\" height=8 src=\"" + rendFileName + "\"\n");

    reportStr.append("</TBODY></TABLE>\n");

    reportStr.append("</BODY>\n");
    reportStr.append("</HTML>\n");

    return reportStr.toString();
  }

  //----------------------------------------------------------------------
  // finishReport
  //----------------------------------------------------------------------
  public void finishReport()
  {
    // Delegates with doFooter set to false.
    finishReport(false);
  }

  public void finishReport(boolean doFooter)
  {
    // Closes the BODY and HTML tags opened by startReport. Writing to the report after this places
    // content outside the HTML element.
    append("</BODY>");
    append("</HTML>\n");

  }

  private void append(String text)
  {
    // Every report writer funnels through here, so a NullPointerException from any writer means
    // startReport has not been called.
    m_impactReportBuf.append(text);
  }

  public void rtsWrite(String line)
  {
    // Appends the line as given plus a newline, with no HTML wrapping.
    append(line+'\n');
  }

  /**
   * Supplies the severity threshold and receives the most severe error seen by logImpact.
   */
  private CMImpactReporter m_reporter    					= null;
  /**
   * Created once per instance; startReport and clearReportString never clear it, so logged entries
   * persist across reports.
   */
  private CMUtilBtree      m_impactLog   					= new CMUtilBtree();
  private ResourceBundle   m_messageBundle          = null;
  /**
   * Used by logImpact to resolve substrings; set from the constructor's bundle unless
   * setClientResourceBundle has supplied one.
   */
  private ResourceBundle   m_clientMessageBundle    = null;

  // Maximum number of characters that will be written to the report at one time.
  private static final int MAX_CHARS_PER_WRITE = 666;

  // buffer contains the current content of the report
  private StringBuffer m_impactReportBuf = null;
  // boolean used to control formatting of writeColumn function
  private boolean    m_fontOpen  = false;
  /**
   * Together with m_fontOpen these carry the open tags from startColumn to endColumn; m_alignment
   * holds the exact closing tag to write.
   */
  private boolean	 m_boldOpen  = false;
  private String	 m_alignment = null;

  // The type of the current list started by startList
  private int  m_currListType = -1;

  private TRDBAccess m_repositoryACSession  			= null;
  private int    m_impactLineNo;
  private int    m_deploymentId;

  // Table layout formatting constants
  public static final int LEFT       =  0;
  /**
   * The horizontal, vertical and list constants reuse the values 0, 1 and 2, so passing a constant
   * from the wrong group is accepted without error.
   */
  public static final int CENTER     =  1;
  public static final int RIGHT      =  2;

  // Vertical layout formatting constants
  public static final int TOP        =  0;
  public static final int MIDDLE     =  1;
  public static final int BOTTOM     =  2;

  // List formatting constants
  public static final int UNNUMBERED =  0;
  public static final int NUMBERED   =  1;

}
