/*
 * Stand-in for the game's server, which can't be had: mail. Each role's mailbox (a welcome mail
 * with attachments from the start; mail other areas deliver, e.g. a friend's news) and its
 * feedback to the GM. First request 524546, read 525058, delete 525314 (a mail whose attachments
 * are still there stays), collect the attachments 525570 (into the bag, cash or coin), feedback
 * 526082; a mail delivered to a role that is online is pushed to it (525826). A mail is kept for
 * the days of its kind's MAIL_DELETE_TIME row.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.MailResponseBuffer.MailResponseProto;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.AccessoryProto;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.AccessoryProtoWrap;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.MailProto;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.MailProtoWarp;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.ServiceMailProto;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.ServiceMailWrap;
import com.brivadex.pgame.game.protobuf.UserMailBuffer.UserMailProto;
import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MailArea implements GameConnection.Area {

	/** Mail kinds, the ids of their MAIL_DELETE_TIME rows. */
	static final int PLAIN = 1, WITH_ATTACHMENTS = 2;
	/** Attachment kinds (the client's reward kinds). */
	static final int COIN = 1, CASH = 3, ITEM = 6;
	/** The bag's type of an item (the client's PackageItem.ITEM_TYPE). */
	static final int BAG_ITEM = 0;
	static final List<String> FEEDBACK_TYPES = Arrays.asList("problem", "complain", "suggest", "elsePro");

	/** A role's mailbox. */
	static class Box {
		final List<MailProto> mails = new ArrayList<MailProto>();
		final List<ServiceMailProto> feedback = new ArrayList<ServiceMailProto>();
		int nextId = 1;
		boolean welcomed;
	}

	private final GameConnection c;

	MailArea(GameConnection c) {
		this.c = c;
	}

	@Override
	public boolean handle(int id, byte[] body) throws Exception {
		switch (id) {
		case 524546:
			welcome(c.server, c.role);
			c.send(id, mailbox(c.server, c.role).toByteArray());
			return true;
		case 525058:
			read(GameConnection.intOf(c.request(id, body).get("mailId")));
			return true;
		case 525314:
			delete(c.request(id, body).get("list"));
			return true;
		case 525570:
			pickup(GameConnection.intOf(c.request(id, body).get("mailId")));
			return true;
		case 526082:
			feedback(c.request(id, body));
			return true;
		default:
			return false;
		}
	}

	private void read(int mailId) throws Exception {
		synchronized (c.server.world) {
			MailProto m = mail(c.role, mailId);
			if (m == null) {
				c.error(525058, 101, "邮件不存在");
				return;
			}
			m.setRead(true);
		}
		c.send(525058, mailbox(c.server, c.role).toByteArray());
	}

	private void delete(Object list) throws Exception {
		synchronized (c.server.world) {
			Box box = c.role.part(Box.class);
			for (String v : String.valueOf(list).replaceAll("[\\[\\]]", "").split(",")) {
				MailProto m = mail(c.role, World.parseInt(v));
				if (m != null && m.getAccessorys().getAccessoryCount() == 0) box.mails.remove(m);
			}
		}
		c.send(525314, mailbox(c.server, c.role).toByteArray());
	}

	/** Each attachment goes into the bag (items) or the role's money; what doesn't fit stays in the mail. */
	private void pickup(int mailId) throws Exception {
		MailResponseProto reply = new MailResponseProto();
		synchronized (c.server.world) {
			MailProto m = mail(c.role, mailId);
			if (m == null || m.getAccessorys().getAccessoryCount() == 0) {
				c.error(525570, 101, m == null ? "邮件不存在" : "该邮件没有附件");
				return;
			}
			MailResponseProto.PickResultProto result = new MailResponseProto.PickResultProto();
			AccessoryProtoWrap left = new AccessoryProtoWrap();
			for (AccessoryProto a : m.getAccessorys().getAccessoryList()) {
				boolean taken = true;
				if (a.getKind() == COIN) c.role.coin += a.getNum();
				else if (a.getKind() == CASH) c.role.cash += a.getNum();
				else taken = a.getKind() == ITEM && Holdings.of(c.role).add(BAG_ITEM, a.getId(), a.getNum());
				MailResponseProto.ResultProto r = new MailResponseProto.ResultProto();
				r.setResource(a.getKind());
				r.setId(a.getId());
				r.setNum(a.getNum());
				if (taken) {
					result.addSuccess(r);
				} else {
					result.addFail(r);
					left.addAccessory(a);
				}
			}
			m.setAccessorys(left);
			m.setRead(true);
			reply.setPickResult(result);
			reply.setMails(mailbox(c.server, c.role));
		}
		reply.setSyn(c.profile());
		c.send(525570, reply.toByteArray());
	}

	private void feedback(Map<String, Object> req) throws Exception {
		String title = req.get("tittle") == null ? "" : String.valueOf(req.get("tittle")).trim();
		String content = req.get("content") == null ? "" : String.valueOf(req.get("content")).trim();
		String type = String.valueOf(req.get("type"));
		if (title.isEmpty() || content.isEmpty()) {
			c.error(526082, 101, "标题或内容不能为空");
			return;
		}
		if (!FEEDBACK_TYPES.contains(type)) {
			c.error(526082, 101, "请选择反馈类型");
			return;
		}
		synchronized (c.server.world) {
			Box box = c.role.part(Box.class);
			ServiceMailProto s = new ServiceMailProto();
			s.setId(box.nextId++);
			s.setTittle(title);
			s.setQuesstion(content);
			s.setType(type);
			s.setSendTime(now(0));
			s.setAnswer("已收到您的反馈，我们会尽快处理。");
			box.feedback.add(0, s);
		}
		c.send(526082, mailbox(c.server, c.role).toByteArray());
	}

	/** A new role's first mail, once: a welcome with attachments. */
	static void welcome(GameServer server, World.Role role) throws Exception {
		synchronized (server.world) {
			Box box = role.part(Box.class);
			if (box.welcomed) return;
			box.welcomed = true;
		}
		deliver(server, role, "系统", "欢迎来到桃源村", "欢迎主公！送上一份见面礼，请收下。", new int[][] {{CASH, 0, 500}, {ITEM, 21001, 2}});
	}

	/**
	 * Puts a mail into the role's box (attachments: kind, id, num each) and, if the role is
	 * online, pushes the new mail to it.
	 */
	static void deliver(GameServer server, World.Role to, String from, String title, String content, int[][] attachments) throws Exception {
		UserMailProto push;
		synchronized (server.world) {
			Box box = to.part(Box.class);
			MailProto m = new MailProto();
			m.setId(box.nextId++);
			m.setName(from);
			m.setTittle(title);
			m.setContent(content);
			m.setRead(false);
			AccessoryProtoWrap wrap = new AccessoryProtoWrap();
			for (int[] a : attachments) {
				AccessoryProto p = new AccessoryProto();
				p.setKind(a[0]);
				p.setId(a[1]);
				p.setNum(a[2]);
				wrap.addAccessory(p);
			}
			m.setAccessorys(wrap);
			int kind = attachments.length > 0 ? WITH_ATTACHMENTS : PLAIN;
			m.setMailKind(kind);
			m.setSendTime(now(0));
			org.w3c.dom.Element row = server.data.row(TableName.MAIL_DELETE_TIME, kind);
			m.setDeleteTime(now(row == null ? 7 : Integer.parseInt(row.getAttribute("delayDay"))));
			box.mails.add(0, m);
			push = mailbox(server, to);
		}
		for (GameConnection o : server.connections) {
			if (o.role == to) o.send(525826, push.toByteArray());
		}
	}

	/** The role's mailbox as the client reads it: its mails, its feedback and the count of unread mails. */
	static UserMailProto mailbox(GameServer server, World.Role role) {
		synchronized (server.world) {
			Box box = role.part(Box.class);
			UserMailProto p = new UserMailProto();
			MailProtoWarp mails = new MailProtoWarp();
			int unread = 0;
			for (MailProto m : box.mails) {
				mails.addMail(m);
				if (!m.getRead()) unread++;
			}
			ServiceMailWrap feedback = new ServiceMailWrap();
			for (ServiceMailProto s : box.feedback) feedback.addMail(s);
			p.setMails(mails);
			p.setServiceMails(feedback);
			p.setNewMailNum(unread);
			return p;
		}
	}

	private static MailProto mail(World.Role role, int mailId) {
		for (MailProto m : role.part(Box.class).mails) {
			if (m.getId() == mailId) return m;
		}
		return null;
	}

	/** The date in that many days. */
	private static String now(int days) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}
}
