/*
 * Holds a sequence's current and original attributes and turns them into DDL through its nested
 * generator. One options builder serves both create and alter: with no original it writes every
 * clause, and with one it writes only the clauses that changed, so an edit with no changes yields
 * no statement. Drop takes the sequence name from the original attributes.
 */
package oracle.sysman.emo.adm.schema.sequence;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * A sequence, made by CREATE SEQUENCE and changed by ALTER SEQUENCE.
 */
public class Sequence extends SchemaObject
{
  public Sequence()
  {
    setCurrentAttributes(new SequenceAttributes());
    setOriginalAttributes(new SequenceAttributes());
  }

  public String getDBObjectType()
  {
    return "SEQUENCE";
  }

  public EMObjectInitializer getInitializer()
  {
    return DBSequenceInitializer.getInstance();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBSequenceXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String name(SequenceAttributes attr)
    {
      return BeanUtils.addQuotes(attr.getSchemaName()) + "." + BeanUtils.addQuotes(attr.name);
    }

    /**
     * Blank or whitespace-only text counts as not given.
     */
    private static boolean given(String value)
    {
      return value != null && value.trim().length() > 0;
    }

    /** The options; with original, only those that differ from it. */
    private static String options(SequenceAttributes cur, SequenceAttributes orig)
    {
      StringBuffer sql = new StringBuffer();
      // An increment cleared to blank is not written, even on alter, so the old increment stays.
      if (given(cur.m_interval) && (orig == null || !cur.m_interval.equals(orig.m_interval)))
        sql.append(" INCREMENT BY ").append(cur.m_interval.trim());
      // START WITH belongs only to create, so alter never changes it.
      if (orig == null && given(cur.m_last))
        sql.append(" START WITH ").append(cur.m_last.trim());
      // String.valueOf keeps a null current maxval from throwing in equals. An unlimited flag or a
      // blank value both give NOMAXVALUE; for example, with the flag false and maxval " 100 ", the
      // result is " MAXVALUE 100".
      if (orig == null || cur.m_useUnlimitedMaxVal != orig.m_useUnlimitedMaxVal || !String.valueOf(cur.m_maxval).equals(orig.m_maxval))
        sql.append((cur.m_useUnlimitedMaxVal || !given(cur.m_maxval)) ? " NOMAXVALUE" : " MAXVALUE " + cur.m_maxval.trim());
      if (orig == null || cur.m_useUnlimitedMinVal != orig.m_useUnlimitedMinVal || !String.valueOf(cur.m_minval).equals(orig.m_minval))
        sql.append((cur.m_useUnlimitedMinVal || !given(cur.m_minval)) ? " NOMINVALUE" : " MINVALUE " + cur.m_minval.trim());
      if (orig == null || cur.m_cycle != orig.m_cycle)
        sql.append(cur.m_cycle ? " CYCLE" : " NOCYCLE");
      // A cache of 0 or 1 writes NOCACHE even when caching is on. For example, useCache true with
      // cache 20 gives " CACHE 20".
      if (orig == null || cur.m_useCache != orig.m_useCache || cur.m_cache != orig.m_cache)
        sql.append((cur.m_useCache && cur.m_cache > 1) ? " CACHE " + cur.m_cache : " NOCACHE");
      if (orig == null || cur.m_order != orig.m_order)
        sql.append(cur.m_order ? " ORDER" : " NOORDER");
      return sql.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      SequenceAttributes cur = (SequenceAttributes)object.getCurrentAttributes();
      return "CREATE SEQUENCE " + name(cur) + options(cur, null);
    }

    /** ALTER SEQUENCE with what changed; none when nothing did. */
    public String getEditSQL(BaseAdminObject object)
    {
      SequenceAttributes cur = (SequenceAttributes)object.getCurrentAttributes();
      String options = options(cur, (SequenceAttributes)object.getOriginalAttributes());
      return (options.length() == 0) ? null : "ALTER SEQUENCE " + name(cur) + options;
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector stmts = new Vector();
      // The name comes from the original attributes rather than the current ones, so edits to the
      // current name do not change what is dropped.
      stmts.addElement("DROP SEQUENCE " + name((SequenceAttributes)object.getOriginalAttributes()));
      return stmts;
    }
  }
}
