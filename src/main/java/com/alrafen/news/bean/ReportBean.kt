package com.alrafen.news.bean

/** The ad report plan (report/getReportConfig); nothing reads its content. */
class ReportBean
