/*
 * Contract for commands: each does its work in run and returns a status.
 */
package com.evdarix.wargame.command;

/**
 * 命令: run 返回 0 表示成功, 否则为失败状态
 */
public interface ICommand {
	int run();
}
