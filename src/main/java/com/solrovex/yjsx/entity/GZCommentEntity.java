package com.solrovex.yjsx.entity;

/**
 * Visitor comment (getComment and the commentTop lists of the detail answers): a ListCommentEntity,
 * whose getData() gives the sample list.
 */
public class GZCommentEntity extends ListCommentEntity {
}
