package oracle.sysman.emo.dist.advRepl.tempadmin;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * A refresh template of materialized view sites (the MVTEMPLATE objects; the name is the
 * template's): its owner, refresh group, comment, whether it is public, its users, objects and
 * parameters (TemplateAttributes, read by TemplateInitializer); created, altered and dropped with
 * DBMS_REPCAT_RGT.
 */
public class MVTemplate extends DBObject
{
  public MVTemplate()
  {
    setCurrentAttributes(new TemplateAttributes());
    setOriginalAttributes(new TemplateAttributes());
  }

  /** The template attributes keep the name too: the initializer reads the template by it. */
  public void setName(String name)
  {
    super.setName(name);
    ((TemplateAttributes)getCurrentAttributes()).setName(name);
  }

  public TemplateAttributes getTemplateAttributes()
  {
    return (TemplateAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new TemplateInitializer(getLocale());
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  /** The template's name as DBMS_REPCAT_RGT takes it: in double quotes, as written. */
  static String templateName(String name)
  {
    return Queue.literal("\"" + name + "\"");
  }

  /** Y for a public template. */
  static String publicFlag(TemplateAttributes a)
  {
    String flag = a.getTemplateIsPublic();
    return Queue.literal(("Y".equalsIgnoreCase(flag) || "Yes".equalsIgnoreCase(flag)) ? "Y" : "N");
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String comment(TemplateAttributes a)
    {
      String comment = a.getTemplateComment();
      return Queue.literal((comment == null || comment.trim().length() == 0) ? null : comment);
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      TemplateAttributes a = (TemplateAttributes)object.getCurrentAttributes();
      return "DECLARE\n template_id NUMBER;\nBEGIN\n template_id := DBMS_REPCAT_RGT.CREATE_REFRESH_TEMPLATE(owner => "
        + Queue.literal(a.getTemplateOwner()) + ", refresh_group_name => " + Queue.literal(a.getTemplateRefreshGroup())
        + ", refresh_template_name => " + templateName(a.getName()) + ", template_comment => " + comment(a)
        + ", public_template => " + publicFlag(a) + ");\nEND;";
    }

    /** ALTER_REFRESH_TEMPLATE with the changed owner, refresh group, comment or public flag. */
    public String getEditSQL(BaseAdminObject object)
    {
      TemplateAttributes a = (TemplateAttributes)object.getCurrentAttributes();
      TemplateAttributes o = (TemplateAttributes)object.getOriginalAttributes();
      StringBuffer args = new StringBuffer();
      if (!String.valueOf(a.getTemplateOwner()).equals(String.valueOf(o.getTemplateOwner())))
        args.append(", new_owner => ").append(Queue.literal(a.getTemplateOwner()));
      if (!String.valueOf(a.getTemplateRefreshGroup()).equals(String.valueOf(o.getTemplateRefreshGroup())))
        args.append(", new_refresh_group_name => ").append(Queue.literal(a.getTemplateRefreshGroup()));
      if (!String.valueOf(a.getTemplateComment()).equals(String.valueOf(o.getTemplateComment())))
        args.append(", new_template_comment => ").append(comment(a));
      if (!publicFlag(a).equals(publicFlag(o)))
        args.append(", new_public_template => ").append(publicFlag(a));
      if (args.length() == 0)
        return null;
      return "BEGIN\n DBMS_REPCAT_RGT.ALTER_REFRESH_TEMPLATE(refresh_template_name => " + templateName(a.getName())
        + args + ");\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      sqls.addElement(MVTemplateCommandHandler.dropTemplateSQL(((TemplateAttributes)object.getOriginalAttributes()).getName()));
      return sqls;
    }
  }
}
