package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Locale;

/**
 * The materialized view site setup's SchemaList: the setup's table of the same kind.
 */
public class SchemaList extends oracle.sysman.emo.dist.advRepl.setup.SchemaList
{
  public SchemaList(Locale locale)
  {
    super(locale);
  }
}
