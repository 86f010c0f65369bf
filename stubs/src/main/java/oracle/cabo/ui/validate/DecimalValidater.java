/*
 * Stand-in for the page renderer's oracle.cabo.ui.validate.DecimalValidater: the client-side check that a
 * field holds a decimal number.
 * The renderer is not rebuilt (it wrote the check into the page); the pages only attach it to a field.
 */
package oracle.cabo.ui.validate;

public class DecimalValidater
{
  public DecimalValidater()
  {
  }

  public String toString()
  {
    return "decimal";
  }
}
