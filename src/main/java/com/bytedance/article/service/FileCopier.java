/*
 * Contract for copying one file to another, with failure reported as any thrown Exception.
 */
package com.bytedance.article.service;

import java.io.File;

public interface FileCopier {
  public void copy(File srcFile, File destFile) throws Exception;
}
