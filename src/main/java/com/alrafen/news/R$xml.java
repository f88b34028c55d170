/*
 * Holds integer resource ids for XML resource files, one static field per file, and the private
 * constructor keeps the class from being instantiated.
 */
package com.alrafen.news;

public final class R$xml {
  public static int backup_descriptor = 2132017152;
  
  public static int backup_rules = 2132017153;
  
  public static int bd_file_paths = 2132017154;
  
  public static int csj_file_path = 2132017156;
  
  public static int data_extraction_rules = 2132017157;
  
  public static int file_path = 2132017158;
  
  public static int gdt_file_path = 2132017159;
  
  public static int network_security_config = 2132017161;
  
  public static int pangle_file_paths = 2132017162;
  
  public static int sigmob_provider_paths = 2132017163;
  
  private R$xml() {}
}
