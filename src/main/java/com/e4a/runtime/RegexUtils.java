/*
 * Holds one pattern and one matcher in static fields shared by every caller. compile must come
 * first, then setInput builds a matcher over a string. After that, find advances through matches,
 * currentMatch returns the last one and replaceAll rewrites the whole input. findAll stands apart
 * and compiles its own pattern on each call.
 */
package com.e4a.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.e4a.runtime.ComponentInfo;

@ComponentInfo
public final class RegexUtils
{
  /**
   * Replaced by each compile; an existing matcher keeps the old pattern until setInput runs again.
   */
  private static Pattern pattern=null;
  private static Matcher matcher=null;

  public static String currentMatch(){
    String value="";
    if (matcher!=null){
      // group() throws IllegalStateException if find has not yet succeeded on this matcher.
      value=matcher.group();
    }
    return value;
  }

  public static void setInput(final String str){
    if(pattern!=null){
      matcher=pattern.matcher(str);
    }
  }

  public static String replaceAll(final String replaceStr){
    String result="";
    if(matcher!=null){
      // Matcher.replaceAll resets the matcher, so a later find loop starts again from the
      // beginning.
      result=matcher.replaceAll(replaceStr);
    }
    return result;
  }

  public static  void compile(final String regex, final boolean isCaseinsensitive, final boolean multiline){
    // The four branches cover each combination of the two flags.
    if(isCaseinsensitive&&multiline){
      pattern=Pattern.compile(regex,Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
    }else if(!isCaseinsensitive&&!multiline){
      pattern=Pattern.compile(regex);
    }else if(isCaseinsensitive&&!multiline) {
      pattern=Pattern.compile(regex,Pattern.CASE_INSENSITIVE);
    }else if(!isCaseinsensitive&&multiline){
      pattern=Pattern.compile(regex,Pattern.MULTILINE);
    }
  }

  public static boolean find(){
    boolean result=false;
    if(matcher!=null){
      result=matcher.find();
    }
    return result;
  }

  public static String[] findAll(final String str,final String regex){
      // DOTALL lets "." span line breaks, so a.*b can match across lines; matches are returned in
      // order, or an empty array if none.
      Matcher  m = Pattern.compile(regex,Pattern.MULTILINE|Pattern.DOTALL).matcher(str) ;
      List<String> matchStrings = new ArrayList<String>() ;
      while(m.find()){
        matchStrings.add(m.group()) ;
      }
      String[] array = new String[matchStrings.size()] ;
      return matchStrings.toArray(array) ;
  }
}
