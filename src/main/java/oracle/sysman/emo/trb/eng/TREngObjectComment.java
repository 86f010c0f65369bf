package oracle.sysman.emo.trb.eng;

/**
 * TREngObjectComment is a comment on a table (type 2) or on one of its columns (type 1) that the
 * table's work item puts back after the table is re-created.
 */
public class TREngObjectComment
{
  public static final short COLUMN_COMMENT = 1;
  public static final short TABLE_COMMENT  = 2;

  private TREngTableWorkItem m_table;
  private short              m_type;
  private String             m_column;
  private String             m_comment;

  public TREngObjectComment(TREngTableWorkItem table, short type, String column, String comment)
  {
    m_table = table;
    m_type = type;
    m_column = column;
    m_comment = comment;
  }

  public short getType()      { return m_type; }
  public String getColumn()   { return m_column; }
  public String getComment()  { return m_comment; }

  /**
   * The COMMENT statement, e.g. COMMENT ON COLUMN "SCOTT"."EMP"."SAL" IS 'Monthly pay'; quotes of
   * the text are doubled.
   */
  String getCommentSQL()
  {
    String text = "'" + (m_comment == null ? "" : m_comment.replace("'", "''")) + "'";
    if (m_type == COLUMN_COMMENT)
      return "COMMENT ON COLUMN " + m_table.getQuotedObjName() + ".\"" + m_column + "\" IS " + text;
    return "COMMENT ON TABLE " + m_table.getQuotedObjName() + " IS " + text;
  }
}
